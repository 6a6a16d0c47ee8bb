/*
 * Opens the help screen through the menu's help button and checks its picture and both ways back
 * to the menu, each of which ends the help screen.
 */
package com.oblevan.android.game.g20110707077;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelpTest {

	static Help open() {
		return Robolectric.buildActivity(Help.class,
				Screen.press(ReversiTest.launch(), R.id.help, R.drawable.game_help2)).setup().get();
	}

	@Test
	public void helpShowsItsPictureAndFanhuiReturnsToTheMenu() {
		Help help = open();
		// The help picture is the background of the line view, which must be on screen.
		assertEquals(R.drawable.main_help, Screen.picture(help.findViewById(R.id.line)));
		assertTrue(help.findViewById(R.id.line).isShown());
		// Pressing fanhui must start the menu and then restore its released picture.
		assertEquals(Reversi.class.getName(),
				Screen.press(help, R.id.fanhui, R.drawable.fanhui2).getComponent().getClassName());
		assertEquals(R.drawable.fanhui1, Screen.picture(help.findViewById(R.id.fanhui)));
		assertTrue(help.isFinishing());
	}

	@Test
	public void backKeyReturnsToTheMenu() {
		Help help = open();
		// The back key must do the same as fanhui.
		help.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(Reversi.class.getName(), shadowOf(help).getNextStartedActivity().getComponent().getClassName());
		assertTrue(help.isFinishing());
	}
}
