/*
 * Drives the settings screen through the menu's config button. It checks that the two switches
 * write the music and button-sound preferences, show an on or off picture, and read their state
 * back when the screen opens again. It also checks both ways back to the menu.
 */
package com.oblevan.android.game.g20110707077;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConfigTest {

	/** Settings as the menu's config button opens them. */
	static Config open() {
		return Robolectric.buildActivity(Config.class,
				Screen.press(ReversiTest.launch(), R.id.config, R.drawable.game_set2)).setup().get();
	}

	@Test
	public void switchesStoreMusicAndButtonSoundsAndShowTheirState() {
		Config config = open();
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(config);
		assertEquals(R.drawable.beijing_sound, Screen.picture(config.findViewById(R.id.img1)));
		assertEquals(R.drawable.yinxiao_sound, Screen.picture(config.findViewById(R.id.img2)));
		int[] buttons = { R.id.btn1, R.id.btn2 };
		String[] keys = { "back_sound", "btn_sound" };
		for (int i = 0; i < 2; i++) {
			assertEquals(R.drawable.chice, Screen.picture(config.findViewById(buttons[i])));
			config.findViewById(buttons[i]).performClick();
			// Reading with the opposite default proves the click wrote false instead of leaving
			// the key unset; the later read uses false as its default for the same reason.
			assertFalse(prefs.getBoolean(keys[i], true));
			assertEquals(R.drawable.no_chice, Screen.picture(config.findViewById(buttons[i])));
			config.findViewById(buttons[i]).performClick();
			assertTrue(prefs.getBoolean(keys[i], false));
			assertEquals(R.drawable.chice, Screen.picture(config.findViewById(buttons[i])));
		}
		config.findViewById(R.id.btn1).performClick();
		// A fresh screen must take its switch pictures from the stored preferences: music is off
		// from the click above, and button sounds are still on.
		Config again = open();
		assertEquals(R.drawable.no_chice, Screen.picture(again.findViewById(R.id.btn1)));
		assertEquals(R.drawable.chice, Screen.picture(again.findViewById(R.id.btn2)));
		again.findViewById(R.id.btn1).performClick();
		// A switch that opened in the off state turns back on with one click.
		assertTrue(prefs.getBoolean("back_sound", false));
	}

	@Test
	public void backButtonAndBackKeyReturnToTheMenu() {
		Config config = open();
		// The back button returns to the menu, restores its released picture and ends the settings
		// screen.
		assertEquals(Reversi.class.getName(),
				Screen.press(config, R.id.btn_back, R.drawable.fanhui2).getComponent().getClassName());
		assertEquals(R.drawable.fanhui1, Screen.picture(config.findViewById(R.id.btn_back)));
		assertTrue(config.isFinishing());

		config = open();
		config.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(Reversi.class.getName(), shadowOf(config).getNextStartedActivity().getComponent().getClassName());
		assertTrue(config.isFinishing());
	}
}
