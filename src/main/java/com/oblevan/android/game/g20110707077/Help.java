/*
 * Shows a help screen: onCreate paints the background, the help image and a back button through
 * the adaptive helper built from the screen density, then load wires that button. Both the button
 * and the Back key start Reversi and finish this screen; unlike Config, neither ends the process.
 */
package com.oblevan.android.game.g20110707077;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class Help extends Activity {
	FrameLayout help_bg = null;//游戏背景div层
	AdaptiveClass adaptive = null;	//适应类
	LinearLayout linear = null;
	Button btn_fanhui = null;
	 public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        requestWindowFeature(Window.FEATURE_NO_TITLE);    
	        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN); 
	        setContentView(R.layout.help);
	        //获得屏幕的大小
	    	DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();
	    	getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
	    	
	    	float density = displayMetrics.density;
	    	adaptive = new AdaptiveClass(this,density);//实例化适应类    
	    	
	    	linear = findViewById(R.id.line);
	    	help_bg = findViewById(R.id.help_bg);
	    	btn_fanhui = findViewById(R.id.fanhui);
	    	//初始化背景
	    	help_bg.setBackgroundDrawable(adaptive.initDrawable(R.drawable.main_bg));  
	    	linear.setBackgroundDrawable(adaptive.initDrawable(R.drawable.main_help));
	    	btn_fanhui.setBackgroundDrawable(adaptive.initDrawable(R.drawable.fanhui1));
	      
	    	load();
	        
	    }
	 
	 public void load(){
		 // DOWN shows the pressed image; UP restores it and returns to Reversi. Returning false
		 // keeps the button's own event handling going.
		 btn_fanhui.setOnTouchListener(new View.OnTouchListener(){
				public boolean onTouch(View v,MotionEvent event){
					if(event.getAction()==MotionEvent.ACTION_DOWN){
						btn_fanhui.setBackgroundDrawable(adaptive.initDrawable(R.drawable.fanhui2));
					}
					if(event.getAction()==MotionEvent.ACTION_UP){
						btn_fanhui.setBackgroundDrawable(adaptive.initDrawable(R.drawable.fanhui1));
						Intent intent = new Intent(Help.this, Reversi.class);
						startActivity(intent);
						finish();
						System.gc();
					}
					return false ;	
				}
			 });
			 
	 }
	 @Override
	 public boolean onKeyDown(int keyCode, KeyEvent event) {
		 //按返回键回到主界面
		 if (KeyEvent.KEYCODE_BACK == keyCode) {
			// Same path as the back button; other keys go to the default handling below.
			Intent intent = new Intent(Help.this, Reversi.class);
			startActivity(intent);
			finish();
		}
		
	    return super.onKeyDown(keyCode, event);
	 }
}
