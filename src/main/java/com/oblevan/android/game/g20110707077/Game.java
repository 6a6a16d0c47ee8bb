/*
 * Runs a level of a memory game: twenty face-down buttons in a 5 by 4 table hold ten pairs,
 * matched two at a time against a countdown. onCreate paints views, adds an ad and calls load,
 * which reads sound settings, the level and score from the Intent, shortens the time by level,
 * deals the cards and starts timer and music. A Timer posts a message every 1200 ms; the Handler
 * shows and lowers timeNow and calls timeEnd after zero. Each match scores 100 and the last opens
 * the win dialog. isOn, timerObj and mpObjBack are shared by pause, lifecycle and dialog code.
 */
package com.oblevan.android.game.g20110707077;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.util.ArrayList;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class Game extends Activity { 
	

	public final static int HANDLER_TIME = 1;
	public final static String KEY_TIME = "time";
	/**
	 * Static, and refreshed from the "btn_sound" preference on every load; checked before each
	 * flip sound and match sound.
	 */
	public static boolean isHaveBtnSound = true;//是否有按键声音
	/**
	 * Refreshed from "back_sound" on load; decides whether music starts in load and in
	 * pageOnRePause.
	 */
	public static boolean isHaveBackSound = true;//是否有背景音乐
	/**
	 * One scale animation shared by all cards, played each time a card is flipped face up.
	 */
	public Animation at;
	public Sound soundObj;//声音资源
	AdaptiveClass adaptive = null;	//适应类
	LinearLayout linear_title = null;//头条div层
	FrameLayout game_bg = null;//游戏背景div层
	LinearLayout linear_middle = null;//中间部分div层
	Button on_stop = null;//开始暂停
	LinearLayout linear1 = null;
	LinearLayout linear2 = null;
	LinearLayout linear3 = null;
	ImageView img1 = null;
	ImageView img2 = null;
	
	/**
	 * A pair value v from 1 to 10 shows imgListAll[v - 1], so these ten entries allow at most ten
	 * pairs per level.
	 */
	public	int [] imgListAll = {//所有卡片图片的数组
			R.drawable.btn_1,
			R.drawable.btn_2,
			R.drawable.btn_3,
			R.drawable.btn_4,
			R.drawable.btn_5,
			R.drawable.btn_6,
			R.drawable.btn_7,
			R.drawable.btn_8,
			R.drawable.btn_9,
			R.drawable.btn_10
		};
	private Random random = new Random();//随机数初始化
	/**
	 * Non-null while a countdown is scheduled: timerGO sets it and timeStop cancels and clears it,
	 * which is how onPause tells whether time is running.
	 */
	public Timer timerObj = null;//Timer，timerGO时创建
	public TextView timeText;//时间对象
	public NumberCount ncObj = new NumberCount();//NumberCount类的初始化
	public MediaPlayer mpObjBack = null;//mp对象
	public MediaPlayer mpObjBtn = null;//mp对象
	public int isExit = 0;
	public int nowLevel = 1;//目前是第几关
	public int nowCountInt = 0;//目前分数是多少
	/**
	 * Must equal the 5 by 4 grid built in loadBtn and be even: reLoadIntArray makes btnCount / 2
	 * pairs and reNewButtonEventMain looks up ids 0 to btnCount - 1.
	 */
	public int btnCount = 20;//目前按钮数量
	/**
	 * Seconds left; the Handler treats -1 as the tick that ends the level and -2 as already ended.
	 */
	public int timeNow = 150;//时间
	/**
	 * True while the game runs; card taps are ignored and the pause button offers restart while it
	 * is false.
	 */
	public boolean isOn = true;
	/**
	 * Set by onPause only when it stopped a running game, so onResume restarts time and music just
	 * in that case and not after a pause made by hand.
	 */
	public boolean isPagePause = false;//页面切到后台时游戏是否被暂停
	//处理时间显示任务的Handler
	private Handler handler = new Handler(){
		// Runs on the main thread, so it may update timeText. Example from timeNow 2: three ticks
		// show 2, 1 and 0; the fourth sees -1, sets -2 and calls timeEnd; later ticks match
		// neither branch.
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case HANDLER_TIME:
				if (timeNow == -1) {
					timeNow--;
					timeEnd();
				}else if(timeNow > -1){
					timeText.setText(""+timeNow);
					timeNow--;																			
				}
				break;
			default:
				super.handleMessage(msg);
				break;
			}
		}
	};
	
	public   void onCreate(Bundle savedInstanceState) {
	     super.onCreate(savedInstanceState);
	     requestWindowFeature(Window.FEATURE_NO_TITLE);    
         getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN); 
	     setContentView(R.layout.game); 
	    
	    //获得屏幕的大小
    	DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();
    	getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
    	
    	float density = displayMetrics.density;
    	adaptive = new AdaptiveClass(this,density);
    	linear_title = findViewById(R.id.game_title);
    	game_bg = findViewById(R.id.config_bg); 
	    linear_middle = findViewById(R.id.game_middle);
    	linear1 = findViewById(R.id.linear1);
    	 linear2 = findViewById(R.id.linear2);
	     linear3 = findViewById(R.id.linear3);
    	img1 = findViewById(R.id.game_img1);
	     img2 = findViewById(R.id.game_img2);
	     img1.setBackgroundDrawable(adaptive.initDrawable(R.drawable.xing));
	     img2.setBackgroundDrawable(adaptive.initDrawable(R.drawable.time));
	     linear1.setBackgroundDrawable(adaptive.initDrawable(R.drawable.game_title_touming));
	     linear2.setBackgroundDrawable(adaptive.initDrawable(R.drawable.game_title_touming));
	     linear3.setBackgroundDrawable(adaptive.initDrawable(R.drawable.game_title_touming));
	     on_stop = findViewById(R.id.onstop);
	     
	    linear_middle.setBackgroundDrawable(adaptive.initDrawable(R.drawable.game_middle)); 
	    game_bg.setBackgroundDrawable(adaptive.initDrawable(R.drawable.game_back));    
	    linear_title.setBackgroundDrawable(adaptive.initDrawable(R.drawable.game_title));
	    on_stop.setBackgroundDrawable(adaptive.initDrawable(R.drawable.pause1));
	    
	    
	    LinearLayout li= findViewById(R.id.li);
        // Adds a banner ad view into the li layout and requests an ad with testing mode turned
        // off.
        AdView adView = new AdView(this, AdSize.BANNER,
                "YOUR_ADMOB_PUBLISHER_ID");
        li.addView(adView);
        AdRequest request = new AdRequest();
        request.setTesting(false);

        adView.loadAd(request);
	  
	   
	   
	    load();
	   
	 }
	
	//页面的暂停和运行
	 
	@Override
	 protected void onPause() {
	   super.onPause();

       // Only a running game with an active timer is paused here, so a game already paused by
       // hand, or one whose time is over, is left as it is.
       if (isOn && timerObj != null) {//游戏在运行：停下时间和音乐，回来时再开始
    	   isPagePause = true;
    	   timeStop();
    	   pageOnPauseAll();
       }
   	   // Rebinds the pause button listener; each setOnTouchListener call replaces the one set
   	   // before.
   	   pageOnPause(on_stop);
	  
	  
	}
	@Override
	protected void onResume() {
		super.onResume();
		// Resumes only what onPause stopped; timeStart continues the countdown from the remaining
		// timeNow.
		if (isPagePause) {
			isPagePause = false;
			pageOnRePause();
			timeStart();
		}
	}
	 
	   
	   //讲游戏的一些初始化都写在这
	public void load(){
		//初始化动画
		at = new ScaleAnimation(0.8F, 1F, 0.8F, 1F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
		// 200 ms growth from 80% to full size around the card centre.
		at.setDuration(200);
		
		soundObj = new Sound(this);//声音初始化
		pageOnPause(on_stop);
				
		//设置两个判断参数
		isHaveBtnSound = PreferenceManager.getDefaultSharedPreferences(this).getBoolean("btn_sound", true);
		isHaveBackSound = PreferenceManager.getDefaultSharedPreferences(this).getBoolean("back_sound", true);
		nowLevel = getIntent().getIntExtra("level", 1);//获取传过来的值
		nowCountInt = getIntent().getIntExtra("count", 0);//获取传过来的值
		// Each level takes 10 seconds off 150: level 1 gives 150, level 4 gives 120, and from
		// level 16 on Math.max holds it at 0, so the countdown shows 0 and ends on the next tick.
		timeNow = Math.max(timeNow - ((nowLevel - 1)*10), 0);
		
		
		TableLayout tl = findViewById(R.id.panal);
		TextView tv = findViewById(R.id.nowCount);
		ImageView iv = findViewById(R.id.level);
		//加载按钮到table里去
		loadBtn(tl,tv,iv);
		
		//开时播放时间
		timeStart();
		
		//判断一下是否播放背景音乐
		if(isHaveBackSound){
			// The looping player is kept in mpObjBack so pageOnPauseAll can stop and release it.
			mpObjBack = MediaPlayer.create(this,R.raw.main_back_sound);
			mpObjBack.setLooping(true);
			mpObjBack.start();
		}
	} 
	
	  //把button Menu和Table关联在一起
	public void loadBtn(TableLayout tl,TextView tv,ImageView iv){
		//初始化5行4列的按钮
		TableRow.LayoutParams rowParams = new TableRow.LayoutParams();
		rowParams.width = TableRow.LayoutParams.FILL_PARENT;//设置TableRow宽
		rowParams.height = TableRow.LayoutParams.WRAP_CONTENT;//设置TableRow高
		// Twenty pair values, each of 1 to 10 twice, drawn below without replacement so every
		// button gets one half of a pair.
		ArrayList<Integer> defInts = reLoadIntArray(btnCount);
		int buttonId = 0;
		// One back drawable is shared by all cards, while each card keeps its own face drawable.
		Drawable oldBitmap = adaptive.initDrawable(R.drawable.def_img);//适应背面背景图
		Drawable newBitmap = null;
		for (int i = 0; i < 5; i++) {
			TableRow tl_row = new TableRow(this);
			for (int j = 0; j < 4; j++) {
				// Exactly 5 × 4 = btnCount draws are made, which empties defInts; one more draw
				// would call nextInt(0), which throws.
				int tdi = reLoadIntArrayIndex(defInts);
				newBitmap = adaptive.initDrawable(imgListAll[tdi -1]);//适应已经翻牌的正面背景图
				NewButton u = new NewButton(this);//新按钮对象
				// Ids run 0 to 19 in row order; reNewButtonEventMain finds the cards by these ids,
				// so they must stay unique and contiguous from 0.
				reNewButton(u,"tony",buttonId,tdi,oldBitmap,newBitmap,tl,tv);
				tl_row.addView(u);
				buttonId++;
			}
			tl.addView(tl_row, rowParams);
		}
		//显示当前分数
		ncObj.addCount(tv, nowCountInt);
		//判断当前是第几关
		ncObj.nowLevel(nowLevel, iv, adaptive);
	}
	//初始化按钮集合
	private ArrayList<Integer> reLoadIntArray(int max) {
		ArrayList<Integer> a = new ArrayList<Integer>();
		// Example with max 20: middle is 10, i from 1 to 10 adds 1 to 10, and i from 11 to 20 adds
		// 1 to 10 again. With an odd max such as 5 the list is 1, 2, 1, 2, 3, leaving 3 without a
		// partner.
		int middle = max/2;
		for (int i = 1; i <= max; i++) {
			if (i > middle) {
				a.add(i - middle);
			} else {
				a.add(i);
			}
		}
		return a;
	}
	//取一个按钮图片标记
	private int reLoadIntArrayIndex(ArrayList<Integer> a) {
		// Removing the picked position means each value comes out only as many times as it was put
		// in.
		int t = random.nextInt(a.size());
		int r = a.get(t);
		a.remove(t);
		return r;
	}
	 //重新渲染按钮，加入按钮的属性
	private void reNewButton(NewButton u,String ico,int id,int index,Drawable oldBitmap,Drawable newBitmap,final TableLayout tl,final TextView tv){
		u.setId(id);
		u.setWidth(TableRow.LayoutParams.WRAP_CONTENT);
		u.setHeight(TableRow.LayoutParams.WRAP_CONTENT);
		u.index = index;
		u.ico = ico;
		u.setBackgroundDrawable(oldBitmap);
		u.defImg = oldBitmap;
		u.newImg = newBitmap;
		reNewButtonEvent(u,tl,tv);
	}
	 //按钮事件
	private void reNewButtonEvent(final NewButton u,final TableLayout tl,final TextView tv){
		u.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				reNewButtonEventWay(u,tl,tv);
			}
		});
	}
	//按钮的主事件
	private void reNewButtonEventWay(NewButton u,TableLayout tl,TextView tv){
	    //判断游戏是否在运行且按钮尚未翻开
		if(isOn){
			
		
			
		// Skips cards already matched or already face up, so tapping the same card twice cannot
		// make it count as its own pair.
		if (u.isOk == 0 && u.isClick == 0) {
			//判断是否播放按钮音效
			if(isHaveBtnSound){
				soundObj.playSound(Sound.SOUND_HIT);
			}
			u.isClick = 1;
			u.setBackgroundDrawable(u.newImg);
			u.setAnimation(at);
			// Runs after isClick is set so that this card is counted among the face-up cards.
			reNewButtonEventMain(tl,u,tv);
		}
	}

}
	//游戏主事件
	public void reNewButtonEventMain(TableLayout tl,NewButton u,TextView t){
		// Collects the cards that are face up but not matched; when two are found the branch below
		// always matches both or turns one back, so never more than two are found.
		ArrayList<NewButton> al = new ArrayList<NewButton>();//点击过的纪录集合
		ArrayList<NewButton> alAll = new ArrayList<NewButton>();//全部纪录集合
		int nowCount = 0;
		for (int i = 0; i < btnCount; i++) {//判断每一个按钮的状态
			NewButton nb = tl.findViewById(i);
			alAll.add(nb);
			if (nb.isClick == 1 && nb.isOk == 0) {
				al.add(nb);
				nowCount++;
			}
		}
		// A single face-up card is the first pick of a pair and waits for the next tap.
		if (nowCount == 2) {//判断是否符合配对
			reNewButtonEventMainIsOK(al,u,t,alAll);
		}
	}
	
	//配对后的操作
	private void reNewButtonEventMainIsOK(ArrayList<NewButton> al,NewButton u,TextView t,ArrayList<NewButton> alAll){
		NewButton u1 = al.get(0);
		NewButton u2 = al.get(1);
		// Same pair value: both cards are locked as matched, the score rises by 100 on screen and
		// in nowCountInt, and the board is checked for a win.
		if (u1.index == u2.index) {
			u1.isOk = 1;
			u2.isOk = 1;
			//判断按钮声音状态
			if(isHaveBtnSound){
			soundObj.playSound(Sound.SOUND_SHOW);
			}
			ncObj.addCount(t, 100);
			nowCountInt = nowCountInt + 100;
			reNewButtonEventMainIsWinner(alAll,t);
		} else {
			// No match: the card flipped earlier goes face down and the one just tapped stays up
			// as the first pick of the next try. Example: tap A (value 3), then B (value 5); A
			// turns back and B stays up alone.
			if (u1 == u) {
				u2.setBackgroundDrawable(u2.defImg);
				u2.isClick = 0;
			} else {
				u1.setBackgroundDrawable(u1.defImg);
				u1.isClick = 0;
			}
		}
	}
	
	//赢了的操作
	private void reNewButtonEventMainIsWinner(ArrayList<NewButton> alAll,TextView t){
		// The level is won only when every one of the btnCount cards is matched.
		int win = 0;
		for (int i = 0;i < alAll.size();i++) {
			NewButton u = alAll.get(i);
			if (u.isOk == 1) {
				win++;
			}
		}
		if (win == alAll.size()) {
			// The score passed on is read back from the score TextView, so that view must hold
			// plain integer text for parseInt.
			showWinDialog(nowLevel,Integer.parseInt(t.getText().toString()));
		}
	}
		//去掉时间timer
	public void timeStop() {
		// Does nothing when no timer is set; clearing the field lets onPause see that time is
		// stopped.
		if (timerObj != null) {
			timerObj.cancel();
			timerObj = null;
		}
		
	}

	
	//弹窗退出何跳关
	public void showWinDialog(final int indexLevel,final int indexCount){
		// Stops the timer first so no new ticks are posted while the dialog is open.
		timeStop();//首先去掉时间
		isOn = true;
		pageOnPause(on_stop);
		AlertDialog.Builder alert =  new AlertDialog.Builder(this);  
	    alert.setTitle(R.string.alert_title);  
	    alert.setMessage(R.string.alert_win); 
		alert.setPositiveButton(R.string.alert_btn_next,
			new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog,int whichButton) {
						Intent i = new Intent(Game.this,Game.class);
						// The next level gets level + 1 and the score so far; its load then cuts
						// another 10 seconds off the time.
						i.putExtra("level", indexLevel+1);
						i.putExtra("count", indexCount);
						i.putExtra("time", timeNow-10);
						// Finishes this level, starts the next and ends this process.
						Game.this.finish();
						startActivity(i);
						System.gc();
						android.os.Process.killProcess(android.os.Process.myPid());
					}
				}).setNegativeButton(R.string.alert_btn_return,
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog,int whichButton) {
						Intent i = new Intent(Game.this,Reversi.class);
						Game.this.finish();
						startActivity(i);
						System.gc();
						android.os.Process.killProcess(android.os.Process.myPid());
					}
			
	    });
	    alert.show(); 
	}
	
	 //启动倒计时
	public void timerGO (TextView tt, final int nowTime){
		System.out.println("asdfasdfsad"+nowTime);
		timeText = tt;
		// The countdown restarts from nowTime, which timeStart passes as the current timeNow, so a
		// resume keeps the seconds that were left.
		timeNow = nowTime;
		timerObj = new Timer();
		// The first tick fires at once, then every 1200 ms; the task runs on the Timer thread, so
		// it only posts a message and leaves every change of timeNow to the Handler.
		timerObj.schedule(new TimerTask() {
			public void run() {
				System.out.println("ttttttt:" + timeNow);
				Message msg = new Message();
				msg.what = HANDLER_TIME;

				Bundle bundle = new Bundle();
				bundle.putString(KEY_TIME, String.valueOf(timeNow));
				System.out.println("timeNow:"+timeNow);
				msg.setData(bundle);
				handler.sendMessage(msg);
	

			}
		}, 0,1200);
		System.out.println("xxxxxxxxxxxxxxxxxx"+nowTime);
		
	}
	 //开时播放时间
	public void timeStart(){
		TextView tt = findViewById(R.id.time);
		timerGO(tt, timeNow);
	}
	 //时间到了的操作
	public void timeEnd(){
		// Stops the timer before the dialog; its only button returns to Reversi and ends the
		// process.
		timeStop();
		AlertDialog.Builder alert =  new AlertDialog.Builder(this);  
	    alert.setTitle(R.string.alert_title);  
	    alert.setMessage(R.string.alert_over); 
		alert.setPositiveButton(R.string.alert_btn_OK,
			new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog,int whichButton) {
						Intent i = new Intent(Game.this,Reversi.class);
						Game.this.finish();
						startActivity(i);
						
						System.gc();
						android.os.Process.killProcess(android.os.Process.myPid());
					}
				});
		alert.show(); 
		
	
		
	}
	 
	 //暂停和运行的操作的方法
	public void pageOnPause(final Button on_stop){
	      // DOWN shows the pressed pause or restart image by isOn; UP toggles: a running game
	      // stops time and music, a paused one restarts music and time. Returning false lets the
	      // button still handle the event.
	      on_stop.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {					 
					if(isOn){
						on_stop.setBackgroundDrawable(adaptive.initDrawable(R.drawable.pause2));
					}else{
						on_stop.setBackgroundDrawable(adaptive.initDrawable(R.drawable.restart2));

						
					}
				}
				if (event.getAction() == MotionEvent.ACTION_UP) {
				if(isOn){
					on_stop.setBackgroundDrawable(adaptive.initDrawable(R.drawable.restart1));
					//结束
					timeStop();
					pageOnPauseAll();
				}else{
					on_stop.setBackgroundDrawable(adaptive.initDrawable(R.drawable.pause1));
					pageOnRePause();//开始
                      timeStart();//时间开始走
					}
				}
				return false;
				
			}
		});  
	    
	    
	}
	    //暂停
	public void pageOnPauseAll(){
		// Cleared first, so card taps are ignored from here on.
		isOn = false;
		// The player is stopped and released but left in the field; pageOnRePause replaces it with
		// a new one.
		if(mpObjBack != null){
		mpObjBack.stop();
		mpObjBack.release();
		}
		
		
	}
	    //运行
	public void pageOnRePause(){
		System.out.println("11111");
		isOn = true;
		// A new player is created each time, since the earlier one was released in pageOnPauseAll.
		if (isHaveBackSound) {
			mpObjBack = MediaPlayer.create(this,R.raw.main_back_sound);
			mpObjBack.setLooping(true);
			mpObjBack.start();
		}
		System.out.println("22222222");
		System.out.println("33333333333");
	}
	@Override
	 public boolean onKeyDown(int keyCode, KeyEvent event) {
		 //按返回键回到主界面并结束进程
		 if (KeyEvent.KEYCODE_BACK == keyCode) {
			// The Back key leaves the level for Reversi and ends the process; other keys fall
			// through to the default handling.
			Intent intent = new Intent(Game.this, Reversi.class);
			startActivity(intent);
			finish();
			System.gc();
			android.os.Process.killProcess(android.os.Process.myPid());
		}
		
	    return super.onKeyDown(keyCode, event);
	 }

}
