/*
 * Fixed x/y float coordinates for the start, help and config buttons of the home screen, as static
 * constants.
 */
package com.oblevan.android.game.g20110707077;

/**
 * 此文件可以一次配置所有组件的xy轴坐标
 * 
 */

public class NumXY {
	//配置首页按钮坐标
	static final float start_btn_x = 110.0f;
	static final float start_btn_y = 276.0f;
	static final float help_btn_x = 110.0f;
	static final float help_btn_y = 461.0f;
	static final float config_btn_x = 110.0f;
	static final float config_btn_y = 367.0f;
	
	
}
