/*
 * Loads bitmaps from resource ids, asset paths or bitmaps already in memory, scales them to the
 * device screen, slices sprite sheets into rows, columns or grids, resizes views, and converts
 * coordinates between a base layout and the screen. The constructor reads the screen size once and
 * calls initData, which fills matrix and the per-axis ratios changeDataX/changeDataY against a
 * 480x800 portrait or 800x480 landscape base; the scaling and coordinate methods then read those
 * ratios. Every loader writes its decoded input and its result into the shared fields
 * sourceBitmap, newBit, cutBit or cutBit2, so each call replaces what the previous one left, and
 * calls from several threads would overwrite each other's fields. recycleBitmap recycles whatever
 * those fields still hold, and it and clearBitmap both null the matrices, resources and context,
 * so either one ends the useful life of an instance.
 */
package com.oblevan.android.game.g20110707077;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup.LayoutParams;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.text.DecimalFormat;

public class AdaptiveClass {
	//initW:屏幕初始最初宽度;initH:屏幕初始最初高度;changeW:宽度改变比例;changeH:高度改变比例;changeDataX/changeDataY:宽高改变比例的数据
	private int initW=0,initH=0;private float changeW=0,changeH=0,changeDataX=0,changeDataY=0;float changeData,widths,heights,scale;
	//sourceBitmap:原始位图;newBit:变换后的位图;cutBit:裁剪后的位图集合;cutBit2:裁剪后的位图二维数组集合;changeFloat:换算后的一维数据;changeFloat2:换算后的二维数据
	private Bitmap sourceBitmap=null,newBit=null,cutBit[]=null,cutBit2[][]=null;private float changeFloat[]=null,changeFloat2[][]=null;
	//appContext:，APP初始时的上下文;resources:APP的资源;matrix:，3*3转换为1*9的矩阵;scaleMatrix:，专门用于缩放3*3转换为1*9的矩阵
	private Context appContext=null;private Resources resources=null;private Matrix matrix=null,scaleMatrix=null;
	//inputStream:，位图通过字节流转换;layoutParams：，设置View的宽和高参数；decimalFormat：四舍五入
	private BufferedInputStream inputStream=null;private LayoutParams layoutParams=null;private DecimalFormat decimalFormat=null;
	/**
	 * Last value produced by forRound, overwritten on each call.
	 */
	int dataRound=0;
	//AdaptiveClass的初始化函数
	public AdaptiveClass(Context c,float s) {
		// c must not be null, because its resources and assets are read here and by every decoding
		// method; scale must be nonzero for the methods that divide by it.
		this.appContext=c;scale=s;
		resources=appContext.getResources();
		// widthPixels and heightPixels follow the orientation in effect at this moment and are
		// captured only once, so a later rotation does not change initW and initH.
		DisplayMetrics dm=appContext.getApplicationContext().getResources().getDisplayMetrics();
		initW=dm.widthPixels;initH=dm.heightPixels;
        // Four-decimal pattern used by the coordinate conversion methods.
        decimalFormat = new DecimalFormat("0.0000");
		// matrix is set once by initData and then only read; scaleMatrix is reset with setScale by
		// each method that needs its own ratio, so its earlier contents never carry over.
		matrix=new Matrix();scaleMatrix=new Matrix();
		//初始化函数，运行initData函数
		initData();
	}
	/**
	 * Holds the Drawable made by the most recent initDrawable call.
	 */
	private Drawable drawable;
	//初始化函数
	public void initData(){
		// Portrait compares against a base 480 wide by 800 high: a 720x1280 screen gives
		// 720/480=1.5 and 1280/800=1.6, which is the pair in its branch. Each branch puts the same
		// pair into matrix and into changeDataX/changeDataY, so methods that use matrix and
		// methods that use the ratios scale alike.
		if(resources.getConfiguration().orientation==Configuration.ORIENTATION_PORTRAIT){
			if(initW==320&&initH==480){
				// 320x480 screen: 320/480 rounded to four places is 0.6667, and 480/800 is 0.6.
				matrix.setScale(0.6667f, 0.6f);
				changeDataX=0.6667f;changeDataY=0.6f;
			}else if(initH==320&&initW==240){
				matrix.setScale(1/2f,0.4f);changeDataY=0.4f;changeDataX=0.5f;
			}else if(initH==400&&initW==240){
				matrix.setScale(1/2f,0.5f);changeDataY=0.5f;changeDataX=0.5f;
			}else if(initH==432&&initW==240){
				matrix.setScale(1/2f,0.54f);changeDataY=0.54f;changeDataX=0.5f;
			}else if(initH==640&&initW==480){
				matrix.setScale(1f,0.8f);changeDataY=0.8f;changeDataX=1f;
			}else if(initH==800&&initW==480){
				// The base size itself maps to 1 by 1, leaving images at their native size.
				matrix.setScale(1f,1f);changeDataY=1f;changeDataX=1f;
			}else if(initH==768&&initW==480){
				matrix.setScale(1f,0.96f);changeDataY=0.96f;changeDataX=1f;
			}else if(initH==854&&initW==480){
				// 480x854: 854/800 is 1.0675 on the vertical axis only.
				matrix.setScale(1f,1.0675f);changeDataY=1.0675f;changeDataX=1f;
			}else if(initH==960&&initW==640){
				matrix.setScale(1.3333f,1.2f);changeDataY=1.2f;changeDataX=1.3333f;
			}else if(initH==576&&initW==520){
				matrix.setScale(1.0833f,0.72f);changeDataY=0.72f;changeDataX=1.0833f;
			}else if(initH==486&&initW==440){
				matrix.setScale(0.9167f,0.6075f);changeDataY=0.6075f;changeDataX=0.9167f;
			}else if(initH==800&&initW==600){
				matrix.setScale(1.25f,1f);
				changeDataY=1f;changeDataX=1.25f;
			}else if(initH==1024&&initW==576){
				matrix.setScale(1.2f,1.28f);
				changeDataY=1.28f;changeDataX=1.2f;
			}else if(initH==1024&&initW==600){
				matrix.setScale(1.25f,1.28f);
				changeDataY=1.28f;changeDataX=1.25f;
			}
			else if(initH==1024&&initW==768){
				matrix.setScale(1.6f,1.28f);
				changeDataY=1.28f;changeDataX=1.6f;
			}else if(initH==1152&&initW==864){
				matrix.setScale(1.8f,1.44f);
				changeDataY=1.44f;changeDataX=1.8f;
			}else if(initH==1280&&initW==720){
				matrix.setScale(3/2f,1.6f);
				changeDataY=1.6f;changeDataX=3/2f;
			}else if(initH==1280&&initW==768){
				matrix.setScale(1.6f,1.6f);
				changeDataY=1.6f;changeDataX=1.6f;
			}else if(initH==1280&&initW==800){
				matrix.setScale(1.6667f,1.6f);
				changeDataY=1.6f;changeDataX=1.6667f;
			}else if(initH==1280&&initW==854){
				matrix.setScale(1.7792f,1.6f);
				changeDataY=1.6f;changeDataX=1.7792f;
			}else if(initH==1280&&initW==1024){
				matrix.setScale(2.1333f,1.6f);
				changeDataY=1.6f;changeDataX=2.1333f;
			}else if(initH==1366&&initW==768){
				matrix.setScale(1.6f,1.7075f);
				changeDataY=1.7075f;changeDataX=1.6f;
			}else if(initH==1280&&initW==960){
				matrix.setScale(2.0f,1.6f);
				changeDataY=1.6f;changeDataX=2.0f;
			}else if(initH==1400&&initW==1050){
				matrix.setScale(2.1875f,1.75f);
				changeDataY=1.75f;changeDataX=2.1875f;
			}else if(initH==1440&&initW==900){
				matrix.setScale(1.875f,1.8f);
				changeDataY=1.8f;changeDataX=1.875f;
			}else if(initH==1600&&initW==900){
				matrix.setScale(30/16f,2.0f);
				changeDataY=2.0f;changeDataX=30/16f;
			}else if(initH==1600&&initW==1024){
				matrix.setScale(2.1333f,2.0f);
				changeDataY=2.0f;changeDataX=2.1333f;
			}else if(initH==1680&&initW==1050){
				matrix.setScale(2.1875f,2.1f);
				changeDataY=2.1f;changeDataX=2.1875f;
			}else if(initH==1600&&initW==1200){
				matrix.setScale(2.5f,16/8f);
				changeDataY=16/8f;changeDataX=2.5f;
			}else if(initH==1920&&initW==1080){
				matrix.setScale(2.25f,24/10f);
				changeDataY=24/10f;changeDataX=2.25f;
			}else if(initH==2048&&initW==1152){
				matrix.setScale(12/5f,2.56f);
				changeDataY=2.56f;changeDataX=12/5f;
			}else if(initH==1920&&initW==1400){
				matrix.setScale(2.9167f,24/10f);
				changeDataY=24/10f;changeDataX=2.9167f;
			}else if(initH==2048&&initW==1536){
				matrix.setScale(16/5f,2.56f);
				changeDataY=2.56f;changeDataX=16/5f;
			}else if(initH==2560&&initW==1440){
				matrix.setScale(3,16/5f);
				changeDataY=16/5f;changeDataX=3;
			}else if(initH==2560&&initW==1600){
				matrix.setScale(3.3333f,16/5f);
				changeDataY=16/5f;changeDataX=3.3333f;
			}else if(initH==2560&&initW==2048){
				matrix.setScale(4.2667f,16/5f);
				changeDataY=16/5f;changeDataX=4.2667f;
			}else if(initH==2800&&initW==2100){
				matrix.setScale(4.375f,28/8f);
				changeDataY=28/8f;changeDataX=4.375f;
			}else if(initH==3200&&initW==2048){
				matrix.setScale(4.2667f,4);
				changeDataY=4;changeDataX=4.2667f;
			}else if(initH==3200&&initW==2400){
				matrix.setScale(5,4);
				changeDataY=4;changeDataX=5;
			}else if(initH==3840&&initW==2160){
				matrix.setScale(4.5f,24/5f);
				changeDataY=24/5f;changeDataX=4.5f;
			}else if(initH==3840&&initW==2400){
				matrix.setScale(5,24/5f);
				changeDataY=24/5f;changeDataX=5;
			}else if(initH==4096&&initW==2304){
				matrix.setScale(24/5f,5.12f);
				changeDataY=5.12f;changeDataX=24/5f;
			}else if(initH==4096&&initW==3072){
				matrix.setScale(32/5f,5.12f);
				changeDataY=5.12f;changeDataX=32/5f;
			}else if(initH==5120&&initW==3200){
				matrix.setScale(6.6667f,32/5f);
				changeDataY=32/5f;changeDataX=6.6667f;
			}else if(initH==5120&&initW==4096){
				matrix.setScale(8.5333f,32/5f);
				changeDataY=32/5f;changeDataX=8.5333f;
			}else if(initH==6400&&initW==4096){
				matrix.setScale(8.5333f,40/5f);
				changeDataY=40/5f;changeDataX=8.5333f;
			}else if(initH==6400&&initW==4800){
				matrix.setScale(10f,40/5f);
				changeDataY=40/5f;changeDataX=10f;
			}
			else if(initH==7680&&initW==4320){
				matrix.setScale(45/5f,48/5f);
				changeDataY=48/5f;changeDataX=45/5f;
			}
			else if(initH==7680&&initW==4800){
				matrix.setScale(40/4f,48/5f);
				changeDataY=48/5f;changeDataX=40/4f;
			}
			else{
				// Any unlisted portrait size gets the exact ratios, e.g. 540x960 gives
				// 540/480=1.125 and 960/800=1.2; changeW and changeH are filled here too, but
				// later loaders overwrite them.
				changeW=initW/480f;
				changeH=initH/800f;
				matrix.setScale(changeW, changeH);
				changeDataX=initW/480f;
				changeDataY=initH/800f;
			}
		}else{
			// Landscape sizes missing from the table fall back to a direct ratio against 800x480.
			if(initW==480&&initH==320){
				matrix.setScale(0.6f, 0.6667f);
				changeDataX=0.6f;changeDataY=0.6667f;
			}else if(initW==320&&initH==240){
				matrix.setScale(2/5f,0.5f);changeDataX=2/5f;changeDataY=0.5f;
			}else if(initW==400&&initH==240){
				matrix.setScale(1/2f,1/2f);changeDataX=1/2f;changeDataY=0.5f;
			}else if(initW==432&&initH==240){
				matrix.setScale(0.54f,1/2f);changeDataX=0.54f;changeDataY=0.5f;
			}else if(initW==640&&initH==480){
				matrix.setScale(4/5f,1f);changeDataX=4/5f;changeDataY=1f;
			}else if(initW==800&&initH==480){
				// 800x480 is the landscape base, so images keep their native size.
				matrix.setScale(1f,1f);changeDataX=1f;changeDataY=1f;
			}else if(initW==768&&initH==480){
				matrix.setScale(0.96f,1f);changeDataX=0.96f;changeDataY=1f;
			}else if(initW==854&&initH==480){
				// Only this branch also fills widths and heights.
				matrix.setScale(1.0675f,1f);widths=1.0675f;heights=1f;changeDataX=1.0675f;changeDataY=1f;
			}else if(initW==960&&initH==640){
				matrix.setScale(1.2f,1.3333f);changeDataX=1.2f;changeDataY=1.3333f;
			}else if(initW==576&&initH==520){
				matrix.setScale(0.72f,1.0833f);changeDataX=72/100f;changeDataY=1.0833f;
			}else if(initW==486&&initH==440){
				matrix.setScale(0.6075f,0.9167f);changeDataX=0.6075f;changeDataY=0.9167f;
			}else if(initW==800&&initH==600){
				matrix.setScale(1f,1.25f);changeDataX=1f;changeDataY=1.25f;
			}else if(initW==1024&&initH==576){
				matrix.setScale(1.28f,1.2f);changeDataX=1.28f;changeDataY=1.2f;
			}
			else if(initW==1024&&initH==768){
				matrix.setScale(1.28f,1.6f);changeDataX=1.28f;changeDataY=1.6f;
			}
			else if(initW==1024&&initH==600){
				matrix.setScale(1.28f,1.25f);changeDataX=1.28f;changeDataY=1.25f;
			}else if(initW==1152&&initH==864){
				matrix.setScale(1.44f,1.8f);changeDataX=1.44f;changeDataY=1.8f;
			}else if(initW==1280&&initH==720){
				matrix.setScale(1.6f,1.5f);changeDataX=1.6f;changeDataY=1.5f;
			}else if(initW==1280&&initH==768){
				matrix.setScale(1.6f,1.6f);changeDataX=1.6f;changeDataY=1.6f;
			}else if(initW==1280&&initH==800){
				matrix.setScale(1.6f,1.6667f);changeDataX=1.6f;changeDataY=1.6667f;
			}else if(initW==1280&&initH==854){
				matrix.setScale(1.6f,1.7792f);changeDataX=1.6f;changeDataY=1.7792f;
			}else if(initW==1280&&initH==1024){
				matrix.setScale(1.6f,2.1333f);changeDataX=1.6f;changeDataY=2.1333f;
			}else if(initW==1366&&initH==768){
				matrix.setScale(1.7075f,1.6f);changeDataX=1.7075f;changeDataY=1.6f;
			}else if(initW==1280&&initH==960){
				matrix.setScale(1.6f,2.0f);changeDataX=1.6f;changeDataY=2.0f;
			}else if(initW==1400&&initH==1050){
				matrix.setScale(1.75f,2.1875f);changeDataX=1.75f;changeDataY=2.1875f;
			}else if(initW==1440&&initH==900){
				matrix.setScale(1.8f,15/8f);changeDataX=1.8f;changeDataY=15/8f;
			}else if(initW==1600&&initH==900){
				matrix.setScale(2.0f,15/8f);changeDataX=2.0f;changeDataY=15/8f;
			}else if(initW==1600&&initH==1024){
				matrix.setScale(2.0f,2.1333f);changeDataX=2.0f;changeDataY=2.1333f;
			}else if(initW==1680&&initH==1050){
				matrix.setScale(21/10f,2.1875f);changeDataX=21/10f;changeDataY=2.1875f;
			}else if(initW==1600&&initH==1200){
				matrix.setScale(2.0f,2.5f);changeDataX=2.0f;changeDataY=2.5f;
			}else if(initW==1920&&initH==1080){
				matrix.setScale(12/5f,2.25f);changeDataX=12/5f;changeDataY=2.25f;
			}else if(initW==2048&&initH==1152){
				matrix.setScale(2.56f,12/5f);changeDataX=2.56f;changeDataY=12/5f;
			}else if(initW==1920&&initH==1400){
				matrix.setScale(12/5f,2.9167f);changeDataX=12/5f;changeDataY=2.9167f;
			}else if(initW==2048&&initH==1536){
				matrix.setScale(2.56f,32/10f);changeDataX=2.56f;changeDataY=32/10f;
			}else if(initW==2560&&initH==1440){
				matrix.setScale(16/5f,3f);changeDataX=16/5f;changeDataY=3f;
			}else if(initW==2560&&initH==1600){
				matrix.setScale(16/5f,3.3333f);changeDataX=16/5f;changeDataY=3.3333f;
			}else if(initW==2560&&initH==2048){
				matrix.setScale(16/5f,4.2667f);changeDataX=16/5f;changeDataY=4.2667f;
			}else if(initW==2800&&initH==2100){
				matrix.setScale(7/2f,4.375f);changeDataX=7/2f;changeDataY=4.375f;
			}else if(initW==3200&&initH==2048){
				matrix.setScale(4f,4.2667f);changeDataX=4f;changeDataY=4.2667f;
			}else if(initW==3200&&initH==2400){
				matrix.setScale(4f,5f);changeDataX=4f;changeDataY=5f;
			}else if(initW==3840&&initH==2160){
				matrix.setScale(24/5f,4.5f);changeDataX=24/5f;changeDataY=4.5f;
			}else if(initW==3840&&initH==2400){
				matrix.setScale(24/5f,5f);changeDataX=24/5f;changeDataY=5f;
			}else if(initW==4096&&initH==2304){
				matrix.setScale(5.12f,24/5f);changeDataX=5.12f;changeDataY=24/5f;
			}else if(initW==4096&&initH==3072){
				matrix.setScale(5.12f,32/5f);changeDataX=5.12f;changeDataY=32/5f;
			}else if(initW==5120&&initH==3200){
				matrix.setScale(32/5f,6.6667f);changeDataX=32/5f;changeDataY=6.6667f;
			}else if(initW==5120&&initH==4096){
				matrix.setScale(32/5f,8.5333f);changeDataX=32/5f;changeDataY=8.5333f;
			}else if(initW==6400&&initH==4096){
				matrix.setScale(40/5f,8.5333f);changeDataX=40/5f;changeDataY=8.5333f;
			}else if(initW==6400&&initH==4800){
				matrix.setScale(40/5f,10f);changeDataX=40/5f;changeDataY=10f;
			}
			else if(initW==7680&&initH==4320){
				matrix.setScale(48/5f,45/5f);
				changeDataY=45/5f;changeDataX=48/5f;
			}
			else if(initW==7680&&initH==4800){
				matrix.setScale(48/5f,40/4f);changeDataX=48/5f;changeDataY=40/4f;
			}
			else{
				// A 960x540 screen, for example, gets 960/800=1.2 and 540/480=1.125.
				changeDataX=initW/800f;
				changeDataY=initH/480f;
				matrix.setScale(changeDataX, changeDataY);
			}
		}
	}
	//功能：图片不作处理，无其他处理，仅仅是通关rid获取bitmap通过变换矩阵进行位图变换，返回值为变换后
	public Bitmap changebit(int rid){
		// Same result as initBitmap(int) with scale 1, because matrix holds changeDataX and
		// changeDataY; an id that does not decode gives null from decodeResource, and getWidth
		// then throws NullPointerException.
		sourceBitmap=BitmapFactory.decodeResource(resources,rid);
		int w=sourceBitmap.getWidth(),h=sourceBitmap.getHeight();
		// The filter flag true asks for bilinear filtering while scaling; the decoded original
		// stays in sourceBitmap.
		newBit= Bitmap.createBitmap(sourceBitmap, 0, 0,w,h, matrix, true);
		return newBit;
	}
	//功能：图片自适应，返回值为变换后的图片，需要在获取资源时输入横列数目
	public Bitmap autoInitBitmap(int rID,int width,int height){
		// width and height are the column and row counts of the sheet. The first pass scales by
		// the screen ratios; the second stretches each side to the nearest whole multiple of its
		// count, so the sheet can later be split into cells of equal size.
		sourceBitmap=BitmapFactory.decodeResource(resources, rID);
		scaleMatrix.setScale(changeDataX, changeDataY);
		newBit= Bitmap.createBitmap(sourceBitmap, 0, 0,sourceBitmap.getWidth(),sourceBitmap.getHeight(), scaleMatrix, true);
		// Worked example: a scaled width of 301 with 4 columns gives 301/4=75.25, forRound gives
		// 75, wxx is 300 and xx is 300/301, so the second pass shrinks the width to about 300. A
		// count of zero makes the division infinite and forRound throws NumberFormatException.
		float wd=newBit.getWidth(),hd=newBit.getHeight(),wxx=forRound(wd/width)*width,hxx=forRound(hd/height)*height;
		float xx=wxx/wd,yy=hxx/hd;
		scaleMatrix.setScale(xx, yy);
		newBit= Bitmap.createBitmap(newBit, 0,0, newBit.getWidth(), newBit.getHeight(), scaleMatrix, true);
		// Dropping this reference keeps recycleBitmap from recycling the decoded original; newBit
		// still holds the returned result.
		sourceBitmap=null;
		return newBit;
	}
	//功能：图片自适应，与autoInitBitmap使用相同实现方法，区别在缩放比例需再除以scale
	public Bitmap autoInitBitmap1(int rID,int width,int height){
		sourceBitmap=BitmapFactory.decodeResource(resources, rID);
		// Same two passes as autoInitBitmap, except both first-pass ratios are divided by scale:
		// scale 2 on a 720x1280 screen gives 0.75 by 0.8.
		scaleMatrix.setScale(changeDataX/scale, changeDataY/scale);
		newBit= Bitmap.createBitmap(sourceBitmap, 0, 0,sourceBitmap.getWidth(),sourceBitmap.getHeight(), scaleMatrix, true);
		float wd=newBit.getWidth(),hd=newBit.getHeight(),wxx=forRound(wd/width)*width,hxx=forRound(hd/height)*height;
		float xx=wxx/wd,yy=hxx/hd;
		scaleMatrix.setScale(xx, yy);
		newBit= Bitmap.createBitmap(newBit, 0,0, newBit.getWidth(), newBit.getHeight(), scaleMatrix, true);
		sourceBitmap=null;
		return newBit;
	}
	//功能：自适应将图片转为Drawable格式,使用矩阵进行缩放
	public Drawable initDrawable(int rID){
		sourceBitmap=BitmapFactory.decodeResource(resources, rID);
		// Scaled with matrix, the same ratios changebit uses.
		newBit= Bitmap.createBitmap(sourceBitmap, 0, 0,sourceBitmap.getWidth(), sourceBitmap.getHeight(),matrix, true);
		drawable=new BitmapDrawable(newBit);
		// Both fields are cleared, so recycleBitmap will not recycle the bitmap now owned by the
		// returned drawable.
		sourceBitmap=null;newBit=null;
		return drawable;
	}
	//功能：四舍五入取整
	public int forRound(float data){
        // The float widens to double and keeps its exact binary value; ROUND_HALF_UP then gives
        // 2.5 to 3, -2.5 to -3 and 2.4999 to 2. NaN or infinity throws NumberFormatException here,
        // and a result outside the int range throws it in parseInt.
        BigDecimal bd = new BigDecimal(data); 
        bd = bd.setScale(0,BigDecimal.ROUND_HALF_UP);
        dataRound=Integer.parseInt(bd.toString());
      return dataRound;
	}
	//功能：通关rid获取bitmap通过变换矩阵进行位图变换，返回值为变换后
	public Bitmap initBitmap(int rid){
		sourceBitmap=BitmapFactory.decodeResource(resources,rid);
		int w=sourceBitmap.getWidth(),h=sourceBitmap.getHeight();
		// Divides the screen ratios by scale before scaling, so scale 1 matches changebit and
		// scale 2 halves the size.
		scaleMatrix.setScale(changeDataX/scale, changeDataY/scale);
		newBit= Bitmap.createBitmap(sourceBitmap, 0, 0,w,h, scaleMatrix, true);
		// Only the decoded original is released; the result stays in newBit.
		sourceBitmap=null;
		return newBit;
	}
	//功能：Bitmap通过变换矩阵进行位图变换
	public Bitmap initBitmap(Bitmap b){
		// Uses the fixed matrix; b is only read and is not stored in any field.
		newBit= Bitmap.createBitmap(b, 0, 0,b.getWidth(),b.getHeight(),matrix, true);
		return newBit;
	}
	//功能：从asset中获取图片路径得到bitmap,然后进行变换，返回值为变换后的，
	//##使用try{}catch(){}
	public Bitmap initAssetsBitmap(String assetsAdd) throws IOException{
		// The asset stream is closed straight after decoding; a missing path makes open throw
		// IOException, and data that is not an image gives null from decodeStream, after which
		// getWidth throws NullPointerException.
		inputStream=new BufferedInputStream(appContext.getAssets().open(assetsAdd));
		sourceBitmap=BitmapFactory.decodeStream(inputStream);
		inputStream.close();
		newBit= Bitmap.createBitmap(sourceBitmap, 0, 0,sourceBitmap.getWidth(),sourceBitmap.getHeight(),matrix, true);
		return newBit;
	}
	//功能：对某图片进行按图片资源rid横向裁剪，封装为bitmap数组，裁剪份数为fen
	public Bitmap[] cutLineBitmap(int fen,int rid){
		sourceBitmap=BitmapFactory.decodeResource(resources,rid);
		// Math.max keeps a negative fen from throwing NegativeArraySizeException; zero or negative
		// fen returns an empty array because the loop never runs.
		cutBit=new Bitmap[Math.max(fen,0)];
		for(int i=0;i<fen;i++){
			// Slice width is width/fen in integer division: a 250 pixel strip with fen 4 gives
			// four 62 pixel slices at 0, 62, 124 and 186, leaving out the last 2 columns. A fen
			// above the width gives zero-width slices, which createBitmap rejects with
			// IllegalArgumentException; no screen scaling is applied.
			newBit=Bitmap.createBitmap(sourceBitmap, (sourceBitmap.getWidth()/fen)*i, 0, sourceBitmap.getWidth()/fen, sourceBitmap.getHeight());
			cutBit[i]=newBit;
		}
		return cutBit;
	}
	//功能：对某位图bitmap按进行按横向裁剪，封装为bitmap数组，裁剪份数为fen
	public Bitmap[] cutLineBitmap(int fen,Bitmap bit){
		// bit is only read; the returned array also replaces cutBit, so a later recycleBitmap
		// recycles these slices.
		cutBit=new Bitmap[Math.max(fen,0)];
		for(int i=0;i<fen;i++){
			newBit=Bitmap.createBitmap(bit, (bit.getWidth()/fen)*i, 0, bit.getWidth()/fen, bit.getHeight());
			cutBit[i]=newBit;
		}
		return cutBit;
	}
	//功能：按assets中的图片路径横向裁剪图片，封装为bitmap数组，裁剪份数为fen
	//##需要使用try{}catch(){}
	public Bitmap[] cutLineBitmap(int fen,String path) throws IOException{
		// Same slicing as the resource overload, from an asset decoded at its native size.
		inputStream=new BufferedInputStream(appContext.getAssets().open(path));
		sourceBitmap=BitmapFactory.decodeStream(inputStream);
		inputStream.close();
		cutBit=new Bitmap[Math.max(fen,0)];
		for(int i=0;i<fen;i++){
			newBit=Bitmap.createBitmap(sourceBitmap, (sourceBitmap.getWidth()/fen)*i, 0, sourceBitmap.getWidth()/fen, sourceBitmap.getHeight());
			cutBit[i]=newBit;
		}
		return cutBit;
	}
	//功能：按横向使用指定宽度对位图进行裁剪
	public Bitmap[] cutLineBitmap(int absW,int absH,int rid){
		sourceBitmap=BitmapFactory.decodeResource(resources,rid);
		// The count is width/absW, so a 430 pixel strip with absW 100 gives 4 slices and drops the
		// last 30 columns; absW of zero throws ArithmeticException.
		cutBit=new Bitmap[Math.max(sourceBitmap.getWidth()/absW,0)];
		for(int i=0;i<sourceBitmap.getWidth()/absW;i++){
			// Every slice starts at the top row and is absH high, so absH must not exceed the
			// bitmap height or createBitmap throws IllegalArgumentException.
			newBit=Bitmap.createBitmap(sourceBitmap, absW*i, 0, absW, absH);
			cutBit[i]=newBit;
		}
		return cutBit;
	}
	//功能：按横向使用指定宽度对位图进行裁剪
	public Bitmap[] cutLineBitmap(int absW,int absH,Bitmap bit){
		// Same fixed-width slicing on a bitmap already in memory, such as one returned by
		// autoInitBitmap.
		cutBit=new Bitmap[Math.max(bit.getWidth()/absW,0)];
		for(int i=0;i<bit.getWidth()/absW;i++){
			newBit=Bitmap.createBitmap(bit, absW*i, 0, absW, absH);
			cutBit[i]=newBit;
		}
		return cutBit;
	}
	//功能：按横向使用指定宽度对assets中的图片进行裁剪
	//##需要使用try{}catch(){}
	public Bitmap[] cutLineBitmap(int absW,int absH,String path) throws IOException{
		inputStream=new BufferedInputStream(appContext.getAssets().open(path));
		sourceBitmap=BitmapFactory.decodeStream(inputStream);
		inputStream.close();
		// Same fixed-width slicing on an asset decoded at its native size.
		cutBit=new Bitmap[Math.max(sourceBitmap.getWidth()/absW,0)];
		for(int i=0;i<sourceBitmap.getWidth()/absW;i++){
			newBit=Bitmap.createBitmap(sourceBitmap, absW*i, 0, absW, absH);
			cutBit[i]=newBit;
		}
		return cutBit;
	}
	//功能：位图的纵向裁剪，按纵向裁剪空白牵引,封装为图片集合,按裁剪数进行裁剪
	public Bitmap[] cutRowBitmap(int fen,int rid){
		sourceBitmap=BitmapFactory.decodeResource(resources,rid);
		cutBit=new Bitmap[Math.max(fen,0)];
		for(int i=0;i<fen;i++){
			// The height is divided before multiplying by i, so a 250 pixel high image with fen 4
			// gives rows of 62 at 0, 62, 124 and 186, each spanning the full width.
			newBit=Bitmap.createBitmap(sourceBitmap, 0,sourceBitmap.getHeight()/fen*i,sourceBitmap.getWidth(),sourceBitmap.getHeight()/fen);
			cutBit[i]=newBit;
		}
		return cutBit;
	}
	//功能：位图的纵向裁剪，按纵向裁剪空白牵引,封装为图片集合,按裁剪数进行裁剪
	public Bitmap[] cutRowBitmap(int fen,Bitmap bit){
		cutBit=new Bitmap[Math.max(fen,0)];
		for(int i=0;i<fen;i++){
			// Same row split on a bitmap already in memory; bit itself is not stored.
			newBit=Bitmap.createBitmap(bit, 0,bit.getHeight()/fen*i,bit.getWidth(),bit.getHeight()/fen);
			cutBit[i]=newBit;
		}
		return cutBit;
	}
	//功能：位图的纵向裁剪，按纵向裁剪空白牵引,封装为图片集合,按裁剪数进行裁剪
	//##使用try{}catch(){}
	public Bitmap[] cutRowBitmap(int fen,String path) throws IOException{
		inputStream=new BufferedInputStream(appContext.getAssets().open(path));
		sourceBitmap=BitmapFactory.decodeStream(inputStream);
		inputStream.close();
		cutBit=new Bitmap[Math.max(fen,0)];
		for(int i=0;i<fen;i++){
			// Same row split on an asset decoded at its native size.
			newBit=Bitmap.createBitmap(sourceBitmap, 0,sourceBitmap.getHeight()/fen*i,sourceBitmap.getWidth(),sourceBitmap.getHeight()/fen);
			cutBit[i]=newBit;
		}
		return cutBit;
	}
	//功能：位图的纵向裁剪，按纵向裁剪空白牵引,封装为图片集合,按设置的裁剪纵向高度进行裁剪
	public Bitmap[] cutRowBitmap(int rw,int rh,int rid){
		sourceBitmap=BitmapFactory.decodeResource(resources,rid);
		// rh sets both the row height and the row count height/rh; each row spans the full width,
		// and rh of zero throws ArithmeticException.
		cutBit=new Bitmap[Math.max(sourceBitmap.getHeight()/rh,0)];
		for(int i=0;i<sourceBitmap.getHeight()/rh;i++){
			newBit=Bitmap.createBitmap(sourceBitmap, 0,rh*i,sourceBitmap.getWidth(),rh);
			cutBit[i]=newBit;
		}
		return cutBit;
	}
	//功能：位图的纵向裁剪，按纵向裁剪空白牵引,封装为图片集合,按设置的裁剪纵向高度进行裁剪
	public Bitmap[] cutRowBitmap(int rw,int rh,Bitmap bit){
		cutBit=new Bitmap[Math.max(bit.getHeight()/rh,0)];
		for(int i=0;i<bit.getHeight()/rh;i++){
			// Rows of rh pixels from the top; a 130 pixel high bitmap with rh 40 gives 3 rows and
			// drops the last 10 lines.
			newBit=Bitmap.createBitmap(bit, 0,rh*i,bit.getWidth(),rh);
			cutBit[i]=newBit;
		}
		return cutBit;
	}
	//功能：位图的纵向裁剪，按纵向裁剪空白牵引,封装为图片集合,按设置的纵向高度进行裁剪
	//##使用try{}catch(){}
	public Bitmap[] cutRowBitmap(int rw,int rh,String path) throws IOException{
		inputStream=new BufferedInputStream(appContext.getAssets().open(path));
		sourceBitmap=BitmapFactory.decodeStream(inputStream);
		inputStream.close();
		cutBit=new Bitmap[Math.max(sourceBitmap.getHeight()/rh,0)];
		for(int i=0;i<sourceBitmap.getHeight()/rh;i++){
			// Same fixed-height rows on an asset; the stream is closed before slicing starts.
			newBit=Bitmap.createBitmap(sourceBitmap, 0,rh*i,sourceBitmap.getWidth(),rh);
			cutBit[i]=newBit;
		}
		return cutBit;
	}
	//功能：位图的自身裁剪
	public Bitmap cutOwnerBitmap(int x,int y,int width,int height,int rid){
		sourceBitmap=BitmapFactory.decodeResource(resources,rid);
		// The rectangle from x, y with this width and height must lie inside the decoded bitmap,
		// or createBitmap throws IllegalArgumentException; no scaling is applied.
		newBit=Bitmap.createBitmap(sourceBitmap, x,y,width,height);
		return newBit;
	}
	//功能：位图的自身裁剪
	public Bitmap cutOwnerBitmap(int x,int y,int width,int height,Bitmap bit){
		// Same rectangle rule on a bitmap already in memory; the result replaces newBit.
		newBit=Bitmap.createBitmap(bit, x,y,width,height);
		return newBit;
	}
	//功能：位图的自身裁剪
	//##使用try{}catch(){}
	public Bitmap cutOwnerBitmap(int x,int y,int width,int height,String path) throws IOException{
		inputStream=new BufferedInputStream(appContext.getAssets().open(path));
		sourceBitmap=BitmapFactory.decodeStream(inputStream);
		inputStream.close();
		// Same rectangle cut on an asset decoded at its native size.
		newBit=Bitmap.createBitmap(sourceBitmap, x,y,width,height);
		return newBit;
	}
	//功能：按指定的宽和高进行shean样位图的裁剪
	public Bitmap[][] cutToBitmap2(int fenx, int feny,int rid) {
		sourceBitmap = BitmapFactory.decodeResource(resources, rid);
		// The outer index is the column and the inner the row, so a 200x150 sheet with 50x50 cells
		// gives 4 columns of 3 cells, read as cutBit2[column][row]; edges smaller than a cell are
		// dropped, and a zero cell size throws ArithmeticException.
		cutBit2=new Bitmap[sourceBitmap.getWidth() / fenx][];
		for(int y=0;y<cutBit2.length;y++){
			cutBit2[y]=new Bitmap[sourceBitmap.getHeight() / feny];
		}
		// One cell for each whole fenx by feny piece of the picture.
		for (int i = 0; i < sourceBitmap.getWidth() / fenx; i++) {
			for (int j = 0; j < sourceBitmap.getHeight() / feny; j++) {
				newBit = Bitmap.createBitmap(sourceBitmap, fenx * i, feny * j, fenx,feny);
				cutBit2[i][j] = newBit;
			}
		}
		return cutBit2;
	}
	//功能：按指定的宽和高进行shean样位图的裁剪
	public Bitmap[][] cutToBitmap2(int fenx, int feny,Bitmap bit) {
		// Same grid from a bitmap already in memory, for example one scaled first by
		// autoInitBitmap.
		cutBit2=new Bitmap[bit.getWidth() / fenx][];
		for(int y=0;y<cutBit2.length;y++){
			cutBit2[y]=new Bitmap[bit.getHeight() / feny];
		}
		for (int i = 0; i < bit.getWidth() / fenx; i++) {
			for (int j = 0; j < bit.getHeight() / feny; j++) {
				newBit = Bitmap.createBitmap(bit, fenx * i, feny * j, fenx,feny);
				cutBit2[i][j] = newBit;
			}
		}
		return cutBit2;
	}
	//功能：按指定的长于高显示，同时不经过变换矩阵的相应放大
	//##使用try{}catch(){}
	public Bitmap[][] cutToBitmap2(int fenx, int feny,String path) throws IOException{
		inputStream=new BufferedInputStream(appContext.getAssets().open(path));
		sourceBitmap=BitmapFactory.decodeStream(inputStream);
		inputStream.close();
		// Same grid from an asset, cut at the asset's native size.
		cutBit2=new Bitmap[sourceBitmap.getWidth() / fenx][];
		for(int y=0;y<cutBit2.length;y++){
			cutBit2[y]=new Bitmap[sourceBitmap.getHeight() / feny];
		}
		for (int i = 0; i < sourceBitmap.getWidth() / fenx; i++) {
			for (int j = 0; j < sourceBitmap.getHeight() / feny; j++) {
				newBit = Bitmap.createBitmap(sourceBitmap, fenx * i, feny * j, fenx,feny);
				cutBit2[i][j] = newBit;
			}
		}
		return cutBit2;
	}
	//功能： 按指定的数量，shean样位图的裁剪
	public Bitmap[][] cutToBitmap2ToNum(int fenx, int feny,int rid) {
		// Here fenx and feny are counts, not sizes: a 200x150 sheet split 4 by 3 gives 50x50
		// cells. The arrays are built before decoding, so a negative count throws
		// NegativeArraySizeException, and a zero count returns empty arrays without cutting.
		cutBit2=new Bitmap[fenx][];
		for(int y=0;y<fenx;y++){
			cutBit2[y]=new Bitmap[feny];
		}
		sourceBitmap = BitmapFactory.decodeResource(resources, rid);
		for (int i = 0; i < fenx; i++) {
			for (int j = 0; j < feny; j++) {
				// Cell sizes use integer division, so a 250 wide sheet with fenx 4 gives 62 pixel
				// cells and leaves out the last 2 columns.
				newBit = Bitmap.createBitmap(sourceBitmap, (sourceBitmap.getWidth() / fenx) * i,  (sourceBitmap.getHeight() / feny) * j, sourceBitmap.getWidth() / fenx , sourceBitmap.getHeight() / feny);
				cutBit2[i][j] = newBit;
			}
		}
		return cutBit2;
	}
	//功能： 按指定的数量，shean样位图的裁剪
	public Bitmap[][] cutToBitmap2ToNum(int fenx, int feny,Bitmap bit) {
		cutBit2=new Bitmap[fenx][];
		for(int y=0;y<fenx;y++){
			cutBit2[y]=new Bitmap[feny];
		}
		for (int i = 0; i < fenx; i++) {
			for (int j = 0; j < feny; j++) {
				// Same count-based grid on a bitmap already in memory; bit itself is not stored.
				newBit = Bitmap.createBitmap(bit, (bit.getWidth() / fenx) * i,  (bit.getHeight() / feny) * j, bit.getWidth() / fenx , bit.getHeight() / feny);
				cutBit2[i][j] = newBit;
			}
		}
		return cutBit2;
	}
	//功能： 按指定的数量，shean样位图的裁剪
	//##使用try{}catch(){}
	public Bitmap[][] cutToBitmap2ToNum(int fenx,int feny,String path) throws IOException{
	inputStream=new BufferedInputStream(appContext.getAssets().open(path));
	sourceBitmap=BitmapFactory.decodeStream(inputStream);
	inputStream.close();
	// Same count-based grid from an asset decoded at its native size.
	cutBit2=new Bitmap[fenx][];
	for(int y=0;y<fenx;y++){
		cutBit2[y]=new Bitmap[feny];
	}
	for (int i = 0; i < fenx; i++) {
		for (int j = 0; j < feny; j++) {
			newBit = Bitmap.createBitmap(sourceBitmap, (sourceBitmap.getWidth() / fenx) * i, (sourceBitmap.getHeight() / feny) * j, sourceBitmap.getWidth() / fenx, sourceBitmap.getHeight() / feny);
			cutBit2[i][j] = newBit;
		}
	}
	return cutBit2;	
}
	//功能：按指定的宽和高与位图宽高之比进行缩放
	public Bitmap directChangeBitmap(int width,int height,Bitmap bit){
		// The ratios are requested size over current size, so 100x50 to 200x100 gives 2 by 2; the
		// result has the requested size whatever the source aspect, and the screen ratios are not
		// applied. Width and height must be positive for createBitmap to succeed.
		changeW=(float)width/bit.getWidth();
		changeH=(float)height/bit.getHeight();
		scaleMatrix.setScale(changeW, changeH);
		newBit=Bitmap.createBitmap(bit, 0, 0, bit.getWidth(), bit.getHeight(), scaleMatrix, true);
		return newBit;
	}
	//功能：按指定的宽和高与位图宽高之比进行缩放
	public Bitmap directChangeBitmap(int width,int height,int rid){
        sourceBitmap=BitmapFactory.decodeResource(resources, rid);
		// Same exact-size scaling on a decoded resource; changeW and changeH keep these ratios
		// until the next loader overwrites them.
		changeW=(float)width/sourceBitmap.getWidth();
		changeH=(float)height/sourceBitmap.getHeight();
		scaleMatrix.setScale(changeW, changeH);
		newBit=Bitmap.createBitmap(sourceBitmap, 0, 0, sourceBitmap.getWidth(), sourceBitmap.getHeight(), scaleMatrix, true);
		return newBit;
	}
	//功能：按指定的宽和高与位图宽高之比进行缩放
	//##使用try{}catch(){}
	public Bitmap directChangeBitmap(int width,int height,String path) throws IOException{
		 inputStream=new BufferedInputStream(appContext.getAssets().open(path));
		 sourceBitmap=BitmapFactory.decodeStream(inputStream);
		 inputStream.close();
		 // Same exact-size scaling on an asset decoded at its native size.
		 changeW=(float)width/sourceBitmap.getWidth();
		 changeH=(float)height/sourceBitmap.getHeight();
		 scaleMatrix.setScale(changeW, changeH);
		 newBit=Bitmap.createBitmap(sourceBitmap, 0, 0, sourceBitmap.getWidth(), sourceBitmap.getHeight(), scaleMatrix, true);
		 return newBit;
	}
	//功能：直接根据屏幕宽高比例经变换矩阵进行缩放
	public Bitmap scaleChangeBitmapForScreen(int scalewidth,int scaleheight,Bitmap bit){
			// initW/scalewidth is integer division giving a target width: a 480 wide screen with
			// scalewidth 4 gives 120, and a 60 pixel bitmap gets 120/60=2. In this overload a
			// value of zero or less keeps the native width, and the same holds for the height
			// below.
			if(scalewidth>0){
				changeW=(initW/scalewidth)/(float)bit.getWidth();
			}else {
				changeW=1;
			}
			if(scaleheight>0){
				changeH=(initH/scaleheight)/(float)bit.getHeight();
			}else {
				changeH=1;
			}
			scaleMatrix.setScale(changeW,changeH);
			newBit=Bitmap.createBitmap(bit, 0,0, bit.getWidth(), bit.getHeight(), scaleMatrix, true);
			return newBit;
	}
	//功能：直接根据屏幕宽高比例经变换矩阵进行缩放
	public Bitmap scaleChangeBitmapForScreen(int scalewidth,int scaleheight,int rid){
		sourceBitmap=BitmapFactory.decodeResource(resources, rid);
		// In this overload only zero keeps the native size; a negative value leaves changeW as an
		// earlier call set it, and the same applies to changeH below.
		if(scalewidth>0){
			changeW=(initW/scalewidth)/(float)sourceBitmap.getWidth();
		}else if(scalewidth==0){
			changeW=1;
		}
		if(scaleheight>0){
			changeH=(initH/scaleheight)/(float)sourceBitmap.getHeight();
		}else if(scaleheight==0){
			changeH=1;
		}
		scaleMatrix.setScale(changeW,changeH);
		newBit=Bitmap.createBitmap(sourceBitmap, 0,0, sourceBitmap.getWidth(), sourceBitmap.getHeight(), scaleMatrix, true);
		return newBit;
	}
	//功能：直接根据屏幕宽高比例经变换矩阵进行缩放
	//##使用try{}catch(){}
	public Bitmap scaleChangeBitmapForScreen(int scalewidth,int scaleheight,String path) throws IOException{
	inputStream=new BufferedInputStream(appContext.getAssets().open(path));
	sourceBitmap=BitmapFactory.decodeStream(inputStream);
	inputStream.close();
	if(scalewidth>0){
		// Same integer target as the other overloads: a 800 high screen with scaleheight 5 later
		// gives 160 pixels for the height.
		changeW=(initW/scalewidth)/(float)sourceBitmap.getWidth();
	}else if(scalewidth==0){
		changeW=1;
	}
	if(scaleheight>0){
		changeH=(initH/scaleheight)/(float)sourceBitmap.getHeight();
	}else if(scaleheight==0){
		changeH=1;
	}
	scaleMatrix.setScale(changeW,changeH);
	newBit=Bitmap.createBitmap(sourceBitmap, 0,0, sourceBitmap.getWidth(), sourceBitmap.getHeight(), scaleMatrix, true);
		return newBit;
	}
	//功能：根据设置的宽和高对位图进行缩放
	public Bitmap scaleChangeBitmap(int scalewidth,int scaleheight,Bitmap bit){
			// The arguments are whole-number factors, not pixel sizes: 2 and 3 turn a 40x40 bitmap
			// into 80x120, while zero gives an empty size that createBitmap rejects.
			scaleMatrix.setScale(scalewidth,scaleheight);
			newBit=Bitmap.createBitmap(bit, 0,0, bit.getWidth(), bit.getHeight(), scaleMatrix, true);
			return newBit;
	}
	//功能：直接根据设置的宽和高，对位图进行缩放，经过变换矩阵的相应放大
	public Bitmap scaleChangeBitmap(int scalewidth,int scaleheight,int rid){
		sourceBitmap=BitmapFactory.decodeResource(resources, rid);
		// Same whole-number factors applied to a decoded resource.
		scaleMatrix.setScale(scalewidth,scaleheight);
		newBit=Bitmap.createBitmap(sourceBitmap, 0,0, sourceBitmap.getWidth(), sourceBitmap.getHeight(), scaleMatrix, true);
		return newBit;
	}
	//功能：直接根据设置的宽和高，对位图进行缩放，经过变换矩阵的相应放大
	//##使用try{}catch(){}
	public Bitmap scaleChangeBitmap(int scalewidth,int scaleheight,String path) throws IOException{
	inputStream=new BufferedInputStream(appContext.getAssets().open(path));
	sourceBitmap=BitmapFactory.decodeStream(inputStream);
	inputStream.close();
	// Same whole-number factors applied to an asset decoded at its native size.
	scaleMatrix.setScale(scalewidth,scaleheight);
	newBit=Bitmap.createBitmap(sourceBitmap, 0,0, sourceBitmap.getWidth(), sourceBitmap.getHeight(), scaleMatrix, true);
		return newBit;
	}
	//功能：按设置的比例对宽和高进行等比缩放，经过变换矩阵的相应放大
	public Bitmap scaleChangeBitmapToTheSameScale(int scalew,int rid){
		sourceBitmap=BitmapFactory.decodeResource(resources, rid);
		// One integer factor for both axes keeps the aspect ratio: 3 turns 20x10 into 60x30.
		scaleMatrix.setScale(scalew,scalew);
		newBit=Bitmap.createBitmap(sourceBitmap, 0,0, sourceBitmap.getWidth(), sourceBitmap.getHeight(), scaleMatrix, true);
		return newBit;
	}
	//功能：按设置的比例对宽和高进行等比缩放，经过变换矩阵的相应放大
	public Bitmap scaleChangeBitmapToTheSameScale(int scalew,Bitmap bit){
		scaleMatrix.setScale(scalew,scalew);
		newBit=Bitmap.createBitmap(bit, 0,0, bit.getWidth(), bit.getHeight(), scaleMatrix, true);
		return newBit;
	}
	//功能：按设置的比例对宽和高进行等比缩放，经过变换矩阵的相应放大
	//##使用try{}catch(){}
	public Bitmap scaleChangeBitmapToTheSameScale(int scalew,String path) throws IOException{
	inputStream=new BufferedInputStream(appContext.getAssets().open(path));
	sourceBitmap=BitmapFactory.decodeStream(inputStream);
	inputStream.close();
	// Same single factor on an asset decoded at its native size.
	scaleMatrix.setScale(scalew,scalew);
	newBit=Bitmap.createBitmap(sourceBitmap, 0,0, sourceBitmap.getWidth(), sourceBitmap.getHeight(), scaleMatrix, true);
		return newBit;
	}
	//功能：直接根据设置的可改变的尺寸进行变换，同时经过变换矩阵的相应放大
	public Bitmap directChangeBitmapToTheSameScale(int maxScale,int rid){
		sourceBitmap=BitmapFactory.decodeResource(resources, rid);
		// Scales each side to maxScale pixels, so the result is a maxScale square whatever the
		// source aspect: a 100x50 bitmap with maxScale 200 is scaled by 2 and 4.
		scaleMatrix.setScale((float)maxScale/sourceBitmap.getWidth(),(float)maxScale/sourceBitmap.getHeight());
		newBit=Bitmap.createBitmap(sourceBitmap, 0,0, sourceBitmap.getWidth(), sourceBitmap.getHeight(), scaleMatrix, true);
		return newBit;
	}
	//功能：直接根据设置的可改变的尺寸进行变换，同时经过变换矩阵的相应放大
	public Bitmap directChangeBitmapToTheSameScale(int maxScale,Bitmap bit){
		// Same square fitting for a bitmap already in memory.
		scaleMatrix.setScale((float)maxScale/bit.getWidth(),(float)maxScale/bit.getHeight());
		newBit=Bitmap.createBitmap(bit, 0,0, bit.getWidth(), bit.getHeight(), scaleMatrix, true);
		return newBit;
	}
	//功能：直接根据设置的可改变的尺寸进行变换，同时经过变换矩阵的相应放大
	//##使用try{}catch(){}
	public Bitmap directChangeBitmapToTheSameScale(int scalew,String path) throws IOException{
	inputStream=new BufferedInputStream(appContext.getAssets().open(path));
	sourceBitmap=BitmapFactory.decodeStream(inputStream);
	inputStream.close();
	// This overload treats scalew as a whole-number factor on both sides, as
	// scaleChangeBitmapToTheSameScale does, rather than as a target size.
	scaleMatrix.setScale(scalew,scalew);
	newBit=Bitmap.createBitmap(sourceBitmap, 0,0, sourceBitmap.getWidth(), sourceBitmap.getHeight(), scaleMatrix, true);
		return newBit;
	}
	//功能：根据屏幕的宽，来设置位图按照某个等分的宽，然后进行变换，，同时经过变换矩阵的相应放大
	public Bitmap scaleChangeBitmapForWidth(int widthNUM,int rid){
		sourceBitmap=BitmapFactory.decodeResource(resources, rid);
		// The target side is initW/widthNUM for both axes, so the result is a square: 480/4=120,
		// so a 60x30 bitmap is scaled by 2 and 4 to 120x120. widthNUM of zero throws
		// ArithmeticException.
		scaleMatrix.setScale((initW/widthNUM)/(float)sourceBitmap.getWidth(),(initW/widthNUM)/(float)sourceBitmap.getHeight());
		newBit=Bitmap.createBitmap(sourceBitmap, 0, 0, sourceBitmap.getWidth(),sourceBitmap.getHeight(), scaleMatrix, true);
		return newBit;
	}
	//功能：根据屏幕的宽，来设置位图按照某个等分的宽，然后进行变换，，同时经过变换矩阵的相应放大
	public Bitmap scaleChangeBitmapForWidth(int widthNUM,Bitmap bit){
		// Same square fitting from the screen width for a bitmap already in memory.
		scaleMatrix.setScale((initW/widthNUM)/(float)bit.getWidth(),(initW/widthNUM)/(float)bit.getHeight());
		newBit=Bitmap.createBitmap(bit, 0, 0, bit.getWidth(),bit.getHeight(), scaleMatrix, true);
		return newBit;
	}
	//功能：根据屏幕的宽，来设置位图按照某个等分的宽，然后进行变换，同时经过变换矩阵的相应放大
	//##使用try{}catch(){}
	public Bitmap scaleChangeBitmapForWidth(int widthNum,String path)throws IOException{
	inputStream=new BufferedInputStream(appContext.getAssets().open(path));
	sourceBitmap=BitmapFactory.decodeStream(inputStream);
	inputStream.close();
	scaleMatrix.setScale((initW/widthNum)/(float)sourceBitmap.getWidth(),(initW/widthNum)/(float)sourceBitmap.getHeight());
	newBit=Bitmap.createBitmap(sourceBitmap, 0, 0, sourceBitmap.getWidth(),sourceBitmap.getHeight(), scaleMatrix, true);
		return newBit;
	}
	//功能：根据屏幕的高，来设置位图的长按照某个等分的高，然后按照计算出来的进行变换，同时经过变换矩阵的相应放大
	public Bitmap scaleChangeBitmapForHeight(int heightNUM,int rid){
		sourceBitmap=BitmapFactory.decodeResource(resources, rid);
		// Same square fitting, but the side is initH/heightNUM, e.g. 800/5=160 on an 800 high
		// screen.
		scaleMatrix.setScale((initH/heightNUM)/(float)sourceBitmap.getWidth(),(initH/heightNUM)/(float)sourceBitmap.getHeight());
		newBit=Bitmap.createBitmap(sourceBitmap, 0, 0, sourceBitmap.getWidth(),sourceBitmap.getHeight(), scaleMatrix, true);
		return newBit;
	}
	//功能：根据屏幕的高，来设置位图的长按照某个等分的高，然后按照计算出来的进行变换，同时经过变换矩阵的相应放大
	public Bitmap scaleChangeBitmapForHeight(int heightNUM,Bitmap bit){
		scaleMatrix.setScale((initH/heightNUM)/(float)bit.getWidth(),(initH/heightNUM)/(float)bit.getHeight());
		newBit=Bitmap.createBitmap(bit, 0, 0, bit.getWidth(),bit.getHeight(), scaleMatrix, true);
		return newBit;
	}
	//功能：根据屏幕的高，来设置位图的长按照某个等分的高，然后按照计算出来的进行变换，同时经过变换矩阵的相应放大
	//##使用try{}catch(){}
	public Bitmap scaleChangeBitmapForHeight(int heightNUM,String path) throws IOException{
	inputStream=new BufferedInputStream(appContext.getAssets().open(path));
	sourceBitmap=BitmapFactory.decodeStream(inputStream);
	inputStream.close();
	// Same height-based square on an asset decoded at its native size.
	scaleMatrix.setScale((initH/heightNUM)/(float)sourceBitmap.getWidth(),(initH/heightNUM)/(float)sourceBitmap.getHeight());
	newBit=Bitmap.createBitmap(sourceBitmap, 0, 0, sourceBitmap.getWidth(),sourceBitmap.getHeight(), scaleMatrix, true);
		return newBit;
	}
	//功能：对某View进行直接设置宽和高，
	public void directchangeView(int width,int height,View v){
			// Replaces the view's layout params with plain ViewGroup.LayoutParams, so width and
			// height may be pixel sizes or the MATCH_PARENT and WRAP_CONTENT constants; the parent
			// applies them on its next layout pass.
			layoutParams=new LayoutParams(width, height);
	    	v.setLayoutParams(layoutParams);
	}
	//功能：对某View通过比例进行设置宽和高，
	public void scalechangeViewForNow(int scalew,int scaleh,View v){
		// getWidth and getHeight are zero until the view has been laid out, so an earlier call
		// sets a zero size; the factors are whole numbers, e.g. 2 doubles a 100 pixel wide view to
		// 200.
		layoutParams= new LayoutParams(v.getWidth()*scalew,v.getHeight()*scaleh);
		v.setLayoutParams(layoutParams);
	}
	//功能：根据屏幕的宽高比例进行等分，然后设置View的宽高
	public void scalechangeViewForScreen(int scalew,int scaleh,View v){
		// Integer division of the screen size: scalew 2 on a 480 wide screen gives 240.
		layoutParams= new LayoutParams(initW/scalew,initH/scaleh);
		v.setLayoutParams(layoutParams);
	}
	//功能：求浮点型一位数据针对X轴的比例数据
	public float[] changeOneDimensionForX(Float iArray[]){
		changeFloat=new float[iArray.length];
		for(int i=0;i<iArray.length;i++){
			// Divides by changeDataX, mapping a screen value back to the base layout: with
			// changeDataX 1.5, 300 becomes 200. A null element throws NullPointerException when
			// unboxed, and the result array also replaces changeFloat.
			changeFloat[i]=iArray[i]/changeDataX;
			decimalFormat.format(changeFloat[i]);
		}
		return changeFloat;
	}
	//功能：求浮点型一位数据针对Y轴的比例数据
	public float[] changeOneDimensionForY(Float iArray[]){
		changeFloat=new float[iArray.length];
		for(int i=0;i<iArray.length;i++){
			// Y counterpart: with changeDataY 1.6, 320 becomes 200.
			changeFloat[i]=iArray[i]/changeDataY;
			decimalFormat.format(changeFloat[i]);
		}
		return changeFloat;
	}
	//功能：求浮点型一位数据针对X轴的比例数据
	public float changeOneDimensionX(Float data){
		// Unlike changeOneDimensionForX this multiplies, mapping a base value to the screen: 200
		// with changeDataX 1.5 gives 300; a null data throws NullPointerException on unboxing.
		changeData=data*changeDataX;
		decimalFormat.format(changeData);
		return changeData;
	}
	//功能：求浮点型一位数据针对Y轴的比例数据
	public float changeOneDimensionY(Float data){
		// Y counterpart: 500 with changeDataY 1.6 gives 800.
		changeData=data*changeDataY;
		decimalFormat.format(changeData);
		return changeData;
	}
	//功能：求浮点型二维数据针对XY轴的比例数据
	public float[][] changeTwoDimensions(Float[][] iArray){
		// Each row of iArray must hold at least two values, x then y; further values are ignored
		// and every output row has length 2. With ratios 1.5 and 1.6 the point (300, 320) becomes
		// (200, 200).
		changeFloat2=new float[iArray.length][2];
		for(int i=0;i<iArray.length;i++){
			changeFloat2[i][0]=iArray[i][0]/changeDataX;
			decimalFormat.format(changeFloat2[i][0]);
			changeFloat2[i][1]=iArray[i][1]/changeDataY;
			decimalFormat.format(changeFloat2[i][1]);
		}
		return changeFloat2;
	}
	//功能：回收图片
	public void recycleBitmap() throws IOException{
		// Recycles the bitmaps the latest calls left in the fields, which are the same objects
		// last returned to callers, so those must no longer be drawn.
		if(sourceBitmap!=null)
		sourceBitmap.recycle();
		if(newBit!=null)
		newBit.recycle();
		if(cutBit!=null){
		for(int i=0;i<cutBit.length;i++){
			// Each slice is checked with isRecycled first, then nulled so a second call skips it.
			if(cutBit[i]!=null&&cutBit[i].isRecycled()==false){
				cutBit[i].recycle();
				cutBit[i]=null;
			}
		}}
		if(cutBit2!=null){
		for(int i=0;i<cutBit2.length;i++){
			for(int j=0;j<cutBit2[i].length;j++){
			if(cutBit2[i][j]!=null&&cutBit2[i][j].isRecycled()==false){
				cutBit2[i][j].recycle();
				cutBit2[i][j]=null;
			}}
		}}
		// After these assignments, initData and every method that decodes or scales throws
		// NullPointerException, so a new instance is needed.
		changeFloat=null;
		changeFloat2=null;
		appContext=null;resources=null;
		matrix=null;scaleMatrix=null;
		inputStream=null;
		layoutParams=null;decimalFormat=null;
	}
	//功能：清空图片
	public void clearBitmap(){
		// Drops every reference without recycling, so bitmaps held elsewhere stay usable; with the
		// ratios at zero, the ForX and ForY conversions give infinity and the X and Y conversions
		// give zero, while methods that decode or scale throw NullPointerException.
		initW=0;initH=0;changeW=0;
		changeH=0;changeDataX=0;changeDataY=0;
		sourceBitmap=null;newBit=null;cutBit=null;
		cutBit2=null;changeFloat=null;changeFloat2=null;
		appContext=null;resources=null;
		matrix=null;scaleMatrix=null;
		inputStream=null;
		layoutParams=null;decimalFormat=null;
	}
}
