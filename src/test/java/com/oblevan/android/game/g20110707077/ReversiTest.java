/*
 * Checks the launcher menu: where its button rows sit on the scaled screen, which picture each
 * button shows, and what pressing each one does. The start, settings and help buttons each start
 * their screen and end the menu. The about button shows a dialog instead, and the back key ends
 * the menu without starting anything. The other test classes reach their screens through launch,
 * so a broken menu fails them too.
 */
package com.oblevan.android.game.g20110707077;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ReversiTest {

	/** The menu as the phone's launcher starts it. */
	static Reversi launch() {
		// Asks the package manager for the launch intent, so the manifest's launcher entry must
		// name Reversi.
		Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.oblevan.android.game.g20110707077");
		assertEquals(Reversi.class.getName(), launcher.getComponent().getClassName());
		return Robolectric.buildActivity(Reversi.class, launcher).setup().get();
	}

	@Test
	public void launcherBringsUpMenuWithRowsPlacedFromNumXY() {
		Reversi menu = launch();
		// the host screen is 320x470, which AdaptiveClass scales from 480x800
		float x = 320 / 480f, y = 470 / 800f;
		View line1 = menu.findViewById(R.id.line1), line2 = menu.findViewById(R.id.line2), line3 = menu.findViewById(R.id.line3);
		assertEquals((int) (NumXY.start_btn_x * x), line1.getPaddingLeft());
		assertEquals((int) (NumXY.start_btn_y * y), line1.getPaddingTop());
		assertEquals((int) (NumXY.config_btn_y * y), line2.getPaddingTop());
		assertEquals((int) (NumXY.help_btn_y * y), line3.getPaddingTop());
		assertEquals(R.drawable.main_bg, Screen.picture(menu.findViewById(R.id.linear)));
		assertEquals(R.drawable.game_start1, Screen.picture(menu.findViewById(R.id.start)));
		assertEquals(R.drawable.game_set1, Screen.picture(menu.findViewById(R.id.config)));
		assertEquals(R.drawable.game_help1, Screen.picture(menu.findViewById(R.id.help)));
		assertEquals(R.drawable.about1, Screen.picture(menu.findViewById(R.id.about_btn)));
		assertTrue(menu.findViewById(R.id.start).isShown());
	}

	@Test
	public void eachMenuButtonOpensItsScreenAndEndsTheMenu() {
		int[][] buttons = {
				{ R.id.start, R.drawable.game_start2, R.drawable.game_start1 },
				{ R.id.config, R.drawable.game_set2, R.drawable.game_set1 },
				{ R.id.help, R.drawable.game_help2, R.drawable.game_help1 } };
		Class<?>[] screens = { Game.class, Config.class, Help.class };
		for (int i = 0; i < buttons.length; i++) {
			// Each loop needs a fresh menu, because pressing a button ends the one before.
			Reversi menu = launch();
			Intent started = Screen.press(menu, buttons[i][0], buttons[i][1]);
			assertEquals(screens[i].getName(), started.getComponent().getClassName());
			assertEquals(buttons[i][2], Screen.picture(menu.findViewById(buttons[i][0])));
			assertTrue(menu.isFinishing());
		}
	}

	@Test
	public void aboutShowsItsPictureUntilATouchOrBack() {
		Reversi menu = launch();
		// About starts no screen, so press returns null.
		assertNull(Screen.press(menu, R.id.about_btn, R.drawable.about2));
		Dialog about = ShadowDialog.getLatestDialog();
		assertTrue(about.isShowing());
		assertEquals(R.drawable.main_about, Screen.picture(about.findViewById(R.id.lins)));
		assertEquals(R.drawable.about1, Screen.picture(menu.findViewById(R.id.about_btn)));
		// A touch anywhere on the dialog's window closes it.
		Screen.touch(about.getWindow().getDecorView(), MotionEvent.ACTION_DOWN);
		assertFalse(about.isShowing());

		// The same dialog object shows again, so the menu reuses it rather than building a new
		// one.
		Screen.press(menu, R.id.about_btn, R.drawable.about2);
		assertTrue(about.isShowing());
		about.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertFalse(about.isShowing());
		// Back closes only the dialog, not the menu.
		assertFalse(menu.isFinishing());
	}

	@Test
	public void backEndsTheMenu() {
		Reversi menu = launch();
		menu.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(menu.isFinishing());
		assertNull(shadowOf(menu).getNextStartedActivity());
	}
}
