/*
 * Keeps a table of level badge images and two helpers: one adds a number to the integer shown in a
 * TextView, the other clamps a level into 1..15 and shows that level's badge as an ImageView
 * background.
 */
package com.oblevan.android.game.g20110707077;

import android.widget.ImageView;
import android.widget.TextView;

public class NumberCount {
	public int[] levelListAll = new int[16];
	
	public NumberCount()
	{
		// Slot 0 holds no image; nowLevel clamps the level first, so this slot is never read.
		levelListAll[0] = 0;
		levelListAll[1] = R.drawable.level1;
		levelListAll[2] = R.drawable.level2;
		levelListAll[3] = R.drawable.level3;
		levelListAll[4] = R.drawable.level4;
		levelListAll[5] = R.drawable.level5;
		levelListAll[6] = R.drawable.level6;
		levelListAll[7] = R.drawable.level7;
		levelListAll[8] = R.drawable.level8;
		levelListAll[9] = R.drawable.level9;
		levelListAll[10] = R.drawable.level10;
		levelListAll[11] = R.drawable.level11;
		levelListAll[12] = R.drawable.level12;
		levelListAll[13] = R.drawable.level13;
		levelListAll[14] = R.drawable.level14;
		levelListAll[15] = R.drawable.level15;
	}
	public void addCount(TextView count, int addCount)
	{
		// The view's text must be a plain integer, or parseInt throws; for example, text "12" with
		// addCount 5 becomes "17".
		int nowCount = Integer.parseInt(count.getText().toString());
		nowCount += addCount;
		count.setText(nowCount+"");
	}
	
	public void nowLevel(int level,ImageView img,AdaptiveClass adaptive)
	{
		if(level<=0)
			level = 1;
		if(level >= 15)
			level = 15;
		img.setBackgroundDrawable(adaptive.initDrawable(levelListAll[level]));
	}
}
