/*
 * Full-screen main menu activity. onCreate loads the layout, builds an AdaptiveClass from the
 * screen density, and uses it to place the three button rows by padding and to load every
 * background image. It then builds the about dialog and calls load to attach the touch listeners.
 * Each menu button shows its pressed image on ACTION_DOWN and its normal image on ACTION_UP. On
 * release, start, config and help each open their activity, finish this one and kill the process,
 * while about only shows the dialog.
 */
package com.oblevan.android.game.g20110707077;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Process;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class Reversi extends Activity{

	NumXY numxy ;
	LinearLayout linear1 = null;
	LinearLayout linear2 = null;
	LinearLayout linear3 = null;
	AdaptiveClass adaptive = null;
	Button btnGame = null ;
	Button btnConfig = null ; 
	Button btnHelp = null ;
	Button about_btn = null;
	FrameLayout linear = null;
	AlertDialog aboutDialog = null;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);       
                       
        // The title feature has to be requested before setContentView, or the framework throws;
        // the fullscreen flag hides the status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.main);
        // The metrics are filled from the default display, and density is the dp-to-pixel factor
        // (1.5 on a 240 dpi screen) passed to AdaptiveClass.
        DisplayMetrics dm = this.getResources().getDisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        float scale = dm.density;
        adaptive = new AdaptiveClass(this, scale);
        
        /**
         * 主界面初始化
         */
        btnGame  = findViewById(R.id.start);
        btnConfig  = findViewById(R.id.config);
        btnHelp  = findViewById(R.id.help);
        about_btn = findViewById(R.id.about_btn);
        linear1 = findViewById(R.id.line1);
        linear2 = findViewById(R.id.line2);
        linear3 = findViewById(R.id.line3);
        linear = findViewById(R.id.linear);
        // Each row is pushed right and down by left and top padding, which AdaptiveClass scales
        // from the NumXY base values; right and bottom padding stay 0, and the int cast drops any
        // fraction.
        linear1.setPadding((int)adaptive.changeOneDimensionX(NumXY.start_btn_x), (int)adaptive.changeOneDimensionY(NumXY.start_btn_y), 0, 0);
        linear2.setPadding((int)adaptive.changeOneDimensionX(NumXY.config_btn_x), (int)adaptive.changeOneDimensionY(NumXY.config_btn_y), 0, 0);
        linear3.setPadding((int)adaptive.changeOneDimensionX(NumXY.help_btn_x), (int)adaptive.changeOneDimensionY(NumXY.help_btn_y), 0, 0);
        linear1.setBackgroundDrawable(adaptive.initDrawable(R.drawable.main_touming));
        linear2.setBackgroundDrawable(adaptive.initDrawable(R.drawable.main_touming));
        linear3.setBackgroundDrawable(adaptive.initDrawable(R.drawable.main_touming));
        linear.setBackgroundDrawable(adaptive.initDrawable(R.drawable.main_bg));
        btnGame.setBackgroundDrawable(adaptive.initDrawable(R.drawable.game_start1));
        btnConfig.setBackgroundDrawable(adaptive.initDrawable(R.drawable.game_set1));
        btnHelp.setBackgroundDrawable(adaptive.initDrawable(R.drawable.game_help1));
        about_btn.setBackgroundDrawable(adaptive.initDrawable(R.drawable.about1));
        // The dialog is only built here; its onCreate runs on the first show(), which happens when
        // the about button is released.
        aboutDialog = new AlertDialog(this){
        	@Override
        	protected void onCreate(Bundle savedInstanceState) {              
                
                super.onCreate(savedInstanceState);
                
                // The dialog gets its own fullscreen flag so that showing it does not bring back
                // the status bar.
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
                setContentView(R.layout.dialog);
                LinearLayout lines = findViewById(R.id.lins);
                lines.setBackgroundDrawable(adaptive.initDrawable(R.drawable.main_about));
             }
        	 // 触摸时关闭"关于"对话框
    	    @Override  
    	    public boolean onTouchEvent(MotionEvent event) {  
    	    	// A touch anywhere in the dialog closes it, and the event still goes on to the
    	    	// default dialog handling.
    	    	aboutDialog.dismiss();
    	    	System.gc();
    	        return super.onTouchEvent(event);  
    	    }  
    	    		
		// 按返回键关闭对话框
			@Override
			public boolean onKeyDown(int keyCode, KeyEvent event) {
				// Back closes the dialog; any other key, and the back key too, still reaches the
				// default handler.
				if (KeyEvent.KEYCODE_BACK == keyCode) {
					cancel();
				}
				return super.onKeyDown(keyCode, event);
			}              
        	
        };
        // Listeners are attached only here, after every field they read (buttons, adaptive,
        // aboutDialog) has been assigned above.
        load();
    }
    
    
    public void load()
    {
    	
    	/**
    	 * "开始游戏"的按钮事件
    	 */
    	btnGame.setOnTouchListener(new Button.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// An event carries only one action, so at most one of these two branches runs;
				// returning false leaves the event to the button's own handling.
				if (event.getAction() == MotionEvent.ACTION_DOWN)
				{
					btnGame.setBackgroundDrawable(adaptive.initDrawable(R.drawable.game_start2));
				}
				if(event.getAction() == MotionEvent.ACTION_UP)
				{
					btnGame.setBackgroundDrawable(adaptive.initDrawable(R.drawable.game_start1));
					// The next activity is started before this one finishes, and then the whole
					// process is killed.
					Intent i =new Intent(Reversi.this,Game.class);
					startActivity(i);
					finish();
					System.gc();
					Process.killProcess(Process.myPid());
				}
				return false;
			}
			
    	});    
    	/**
    	 * "游戏设置"的按钮事件
    	 */
    	btnConfig.setOnTouchListener(new Button.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN)
				{
					btnConfig.setBackgroundDrawable(adaptive.initDrawable(R.drawable.game_set2));
				}
				if(event.getAction() == MotionEvent.ACTION_UP)
				{
					btnConfig.setBackgroundDrawable(adaptive.initDrawable(R.drawable.game_set1));
					// Same sequence as the start button, but it opens Config.
					Intent i =new Intent(Reversi.this,Config.class);
					startActivity(i);
					finish();
					System.gc();
					Process.killProcess(Process.myPid());
				}
				return false;
			}
    		
    	});
    	/**
    	 * "游戏帮助"的按钮事件
    	 */
    	btnHelp.setOnTouchListener(new Button.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN)
				{
					btnHelp.setBackgroundDrawable(adaptive.initDrawable(R.drawable.game_help2));
				}
				if(event.getAction() == MotionEvent.ACTION_UP)
				{
					btnHelp.setBackgroundDrawable(adaptive.initDrawable(R.drawable.game_help1));
					// Same sequence as the start button, but it opens Help.
					Intent i =new Intent(Reversi.this,Help.class);
					startActivity(i);
					finish();
					System.gc();
					Process.killProcess(Process.myPid());
				}
				return false;
			}
    		
    	});
    	/**
    	 * "关于游戏"的按钮事件
    	 */
    	about_btn.setOnTouchListener(new Button.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN)
				{
					about_btn.setBackgroundDrawable(adaptive.initDrawable(R.drawable.about2));
				}
				if(event.getAction() == MotionEvent.ACTION_UP)
				{
					about_btn.setBackgroundDrawable(adaptive.initDrawable(R.drawable.about1));
					// Unlike the other buttons, this one keeps the menu running and only shows the
					// dialog built in onCreate.
					aboutDialog.show();
				}
				return false;
			}
    		
    	});
    }
    
    
 // 重写返回键按钮事件,点击后结束程序
 		@Override
 		public boolean onKeyDown(int keyCode, KeyEvent event) {
 			// Back on the menu ends the activity and kills the process; other keys go to the
 			// default handling.
 			if (KeyEvent.KEYCODE_BACK == keyCode) {
 				finish();
 				System.gc();
 				Process.killProcess(Process.myPid());
 			}
 			return super.onKeyDown(keyCode, event);
 		}
}
