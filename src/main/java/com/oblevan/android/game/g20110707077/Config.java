/*
 * Settings screen with two on/off toggles, background music and button sound, stored under the
 * shared preference keys "back_sound" and "btn_sound" that Game reads each time a level loads.
 * onCreate reads both flags (default true), paints each toggle with the chice or no_chice image to
 * match, then load wires the listeners. Each toggle flips its field, swaps the image and writes
 * the new value at once, so there is no separate save step. Leaving by the back button or the Back
 * key starts Reversi, finishes this screen and ends the process.
 */
package com.oblevan.android.game.g20110707077;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

/*
   设置的class
*/

public class Config extends Activity
{  
	ImageView img1 = null;
	ImageView img2 = null;
	/**
	 * Mirrors the "back_sound" preference; the btn1 listener decides its next state from this
	 * field, not from the image shown.
	 */
	boolean back;
	/**
	 * Mirrors the "btn_sound" preference, kept in step with btn2 by its listener.
	 */
	boolean btn;
	Button btn1 = null;
	Button btn2 = null;
	AdaptiveClass adaptive = null;
	FrameLayout config_bg = null;
	LinearLayout lin_config = null;
	Button btn_back = null;
	
	 public   void onCreate(Bundle savedInstanceState) {
	     super.onCreate(savedInstanceState);
	     requestWindowFeature(Window.FEATURE_NO_TITLE);    
         getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN); 
	     setContentView(R.layout.config); 
	    
	    //获得屏幕的大小
    	DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();
    	// Fills displayMetrics from the default display; only its density is used, to build the
    	// adaptive helper that produces every drawable on this screen.
    	getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
    	
    	float density = displayMetrics.density;
    	adaptive = new AdaptiveClass(this,density);
    
    	//读取用户设置
    	back = PreferenceManager.getDefaultSharedPreferences(this).getBoolean("back_sound", true);
    	 btn = PreferenceManager.getDefaultSharedPreferences(this).getBoolean("btn_sound", true);
    	 
    	//获取组件
	     img1 = findViewById(R.id.img1);
	     img2 = findViewById(R.id.img2);
	     btn1 = findViewById(R.id.btn1);
	     btn2 = findViewById(R.id.btn2);
	     btn_back = findViewById(R.id.btn_back);
	     config_bg = findViewById(R.id.config);
	     lin_config = findViewById(R.id.lin_config);
    	//初始化背景
    	config_bg.setBackgroundDrawable(adaptive.initDrawable(R.drawable.main_bg));
	     lin_config.setBackgroundDrawable(adaptive.initDrawable(R.drawable.config_bg)); 
	     
	     // The starting image must match the stored flag, since each later click flips the field
	     // and picks the image from it.
	     if(back){
	    	 btn1.setBackgroundDrawable(adaptive.initDrawable(R.drawable.chice));
	     }else{
	    	 btn1.setBackgroundDrawable(adaptive.initDrawable(R.drawable.no_chice));
	     }
	     if(btn){
	    	 btn2.setBackgroundDrawable(adaptive.initDrawable(R.drawable.chice));
	     }else{
	    	 btn2.setBackgroundDrawable(adaptive.initDrawable(R.drawable.no_chice));
	     }
	     
	     img1.setBackgroundDrawable(adaptive.initDrawable(R.drawable.beijing_sound));
	     img2.setBackgroundDrawable(adaptive.initDrawable(R.drawable.yinxiao_sound));
	     btn_back.setBackgroundDrawable(adaptive.initDrawable(R.drawable.fanhui1));
	     
	   
	    // Listeners are attached only after every view field is found and painted, since they use
	    // those fields.
	    load();
	    
	 }
	 
	 public void load(){
		 btn1.setOnClickListener(new View.OnClickListener(){
			 public void onClick(View v){
				 if(back == true){
					 btn1.setBackgroundDrawable(adaptive.initDrawable(R.drawable.no_chice));
					 //设置不播放背景音乐
					 back = false;
					 // commit() writes synchronously, so the new value is already stored when Game
					 // next loads a level.
					 PreferenceManager.getDefaultSharedPreferences(Config.this).edit().putBoolean("back_sound", back).commit();
				}else{
					 //设置播放背景音乐
					 btn1.setBackgroundDrawable(adaptive.initDrawable(R.drawable.chice));
					 back = true;
					 PreferenceManager.getDefaultSharedPreferences(Config.this).edit().putBoolean("back_sound", back).commit();
				 }
			 }
		 });
		 
		 btn2.setOnClickListener(new View.OnClickListener(){
			 public void onClick(View v){
				 if(btn == true){
					 btn2.setBackgroundDrawable(adaptive.initDrawable(R.drawable.no_chice));
					 btn = false;
					 PreferenceManager.getDefaultSharedPreferences(Config.this).edit().putBoolean("btn_sound", btn).commit();
				 }else{
					 btn2.setBackgroundDrawable(adaptive.initDrawable(R.drawable.chice));
					 btn = true;
					 PreferenceManager.getDefaultSharedPreferences(Config.this).edit().putBoolean("btn_sound", btn).commit();
				 }
			 }
		 });
		 
		 // ACTION_DOWN shows the pressed image; ACTION_UP restores it and leaves for Reversi.
		 // Returning false lets the button go on handling the event itself.
		 btn_back.setOnTouchListener(new View.OnTouchListener(){
			public boolean onTouch(View v,MotionEvent event){
				if(event.getAction()==MotionEvent.ACTION_DOWN){
					btn_back.setBackgroundDrawable(adaptive.initDrawable(R.drawable.fanhui2));
				}
				if(event.getAction()==MotionEvent.ACTION_UP){
					btn_back.setBackgroundDrawable(adaptive.initDrawable(R.drawable.fanhui1));
					Intent intent = new Intent(Config.this, Reversi.class);
					startActivity(intent);
					finish();
					System.gc();
					// Ends this app process right after Reversi is started and this screen
					// finished.
					android.os.Process.killProcess(android.os.Process.myPid());
				}
				return false ;	
			}
		 });
		 
		 
	 }
	 @Override
	 public boolean onKeyDown(int keyCode, KeyEvent event) {
		 //按返回键回到主界面并结束进程
		 if (KeyEvent.KEYCODE_BACK == keyCode) {
			// The Back key takes the same path as the back button; other keys fall through to the
			// default handling.
			Intent intent = new Intent(Config.this, Reversi.class);
			startActivity(intent);
			finish();
			System.gc();
			android.os.Process.killProcess(android.os.Process.myPid());
		}
		
	    return super.onKeyDown(keyCode, event);
	 }
	
	
	
}
