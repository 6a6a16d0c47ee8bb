/*
 * Button subclass holding one memory card's state: pair value, face-up and matched flags as 0/1
 * ints, and back and face drawables.
 */
package com.oblevan.android.game.g20110707077;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.Button;

public class NewButton extends Button {
	public int index = 0;
	public String ico = "";
	public int isClick = 0;
	public int isOk = 0;
	public Drawable defImg = null;
	public Drawable newImg = null;

	public NewButton(Context context) {
		super(context);
	}

}
