package com.oblevan.android.game.g20110707077;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

/** What a finger and an eye do on the screens under test. */
final class Screen {

	private Screen() {
	}

	static void touch(View v, int action) {
		long t = SystemClock.uptimeMillis();
		// A one-pointer event at (1, 1) with no meta keys, which falls inside any view bigger than
		// a pixel.
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 1, 1, 0));
	}

	/** The drawable resource whose picture the view shows as its background. */
	static int picture(View v) {
		BitmapDrawable shown = (BitmapDrawable) v.getBackground();
		// The shown bitmap must be made from another bitmap that was decoded from a resource. A
		// background with one step more or fewer, or one that is not a BitmapDrawable, breaks
		// this.
		return shadowOf(shadowOf(shown.getBitmap()).getCreatedFromBitmap()).getCreatedFromResId();
	}

	/** Touches the button down and up, checking the pressed picture between, and returns the screen it starts. */
	static Intent press(Activity screen, int buttonId, int pressedPicture) {
		View button = screen.findViewById(buttonId);
		touch(button, MotionEvent.ACTION_DOWN);
		if (picture(button) != pressedPicture) {
			throw new AssertionError("pressed picture not shown");
		}
		touch(button, MotionEvent.ACTION_UP);
		// Null when the press starts no screen.
		return shadowOf(screen).getNextStartedActivity();
	}
}
