/*
 * Plays the memory-match game screen: twenty face-down cards in ten pairs, a score that grows by
 * 100 for each matched pair, a countdown, pause, and music and button sounds set from the
 * preferences. Win or time-over dialogs lead on to the next level or back to the menu. Games are
 * started through helpers that record them so the teardown can stop their timers, and the board is
 * read through its TableLayout rows. Timer-driven states are reached by sleeping and idling the
 * main looper until the screen shows them.
 */
package com.oblevan.android.game.g20110707077;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import com.google.ads.AdView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowSoundPool;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

	/**
	 * Every game started in a test, kept so the teardown can stop each timer.
	 */
	private final List<Game> games = new ArrayList<Game>();

	@Before
	public void phonePlaysMedia() {
		// Robolectric's media player only opens media it is told about; the phone opens res/raw itself.
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo());
	}

	@After
	public void stopTimers() {
		for (Game game : games) {
			game.timeStop();
		}
	}

	private Game start(Intent intent) {
		Game game = Robolectric.buildActivity(Game.class, intent).setup().get();
		games.add(game);
		return game;
	}

	/** A game as the menu's start button opens it. */
	private Game startFromMenu() {
		return start(Screen.press(ReversiTest.launch(), R.id.start, R.drawable.game_start2));
	}

	/**
	 * Flattens the board row by row into one list; every cell must be a NewButton or the cast
	 * fails.
	 */
	private static List<NewButton> cards(Game game) {
		TableLayout panal = (TableLayout) game.findViewById(R.id.panal);
		List<NewButton> cards = new ArrayList<NewButton>();
		for (int row = 0; row < panal.getChildCount(); row++) {
			ViewGroup tableRow = (ViewGroup) panal.getChildAt(row);
			for (int i = 0; i < tableRow.getChildCount(); i++) {
				cards.add((NewButton) tableRow.getChildAt(i));
			}
		}
		return cards;
	}

	/**
	 * Finds the other card with the same face index; a face with no second card fails the test.
	 */
	private static NewButton partner(Game game, NewButton card) {
		for (NewButton other : cards(game)) {
			if (other != card && other.index == card.index) {
				return other;
			}
		}
		throw new AssertionError("no partner");
	}

	/**
	 * Reads the private soundPool field of the game's Sound object by reflection, so renaming that
	 * field breaks these tests.
	 */
	private static ShadowSoundPool sounds(Game game) throws Exception {
		Field pool = Sound.class.getDeclaredField("soundPool");
		pool.setAccessible(true);
		return shadowOf((SoundPool) pool.get(game.soundObj));
	}

	/**
	 * Clicks each unmatched card and then its partner; once matched, a partner has isOk set and is
	 * skipped when the loop reaches it.
	 */
	private static void playAll(Game game) {
		for (NewButton card : cards(game)) {
			if (card.isOk == 0) {
				card.performClick();
				partner(game, card).performClick();
			}
		}
	}

	private static String text(Game game, int id) {
		return ((TextView) game.findViewById(id)).getText().toString();
	}

	/**
	 * Idling the main looper lets queued main-thread work from the click run before the test looks
	 * at the result.
	 */
	private static void answer(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Lets the main thread run the timer's messages until the time view shows the text. */
	private static void waitForTime(Game game, String shown) throws InterruptedException {
		// Allows at most 100 tries of 50 ms, about five seconds, before the final assert reports
		// the text actually shown.
		for (int i = 0; i < 100 && !shown.equals(text(game, R.id.time)); i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals(shown, text(game, R.id.time));
	}

	@Test
	public void boardHasTenPairsAndAMatchScoresWithItsSound() throws Exception {
		Game game = startFromMenu();
		List<NewButton> cards = cards(game);
		assertEquals(5, ((TableLayout) game.findViewById(R.id.panal)).getChildCount());
		assertEquals(20, cards.size());
		// Face indexes run from 1 to 10, so slot 0 stays unused and every other slot must count
		// exactly two cards.
		int[] faces = new int[11];
		for (NewButton card : cards) {
			faces[card.index]++;
			assertEquals(R.drawable.def_img, Screen.picture(card));
		}
		for (int face = 1; face <= 10; face++) {
			assertEquals(2, faces[face]);
		}
		NewButton first = cards.get(0), second = partner(game, first);
		first.performClick();
		// imgListAll is zero-based, while face indexes start at 1.
		assertEquals(game.imgListAll[first.index - 1], Screen.picture(first));
		assertTrue(sounds(game).wasResourcePlayed(R.raw.btn));
		assertFalse(sounds(game).wasResourcePlayed(R.raw.ok));
		second.performClick();
		assertEquals(1, first.isOk);
		assertEquals(1, second.isOk);
		assertEquals("100", text(game, R.id.nowCount));
		assertTrue(sounds(game).wasResourcePlayed(R.raw.ok));
		// Clicking a matched card again must not score a second time.
		first.performClick();
		assertEquals("100", text(game, R.id.nowCount));
	}

	@Test
	public void mismatchTurnsTheEarlierCardBack() {
		Game game = startFromMenu();
		NewButton first = cards(game).get(0), other = null;
		// Keeps the last card whose face differs from the first, so the two clicks are a sure
		// mismatch.
		for (NewButton card : cards(game)) {
			if (card.index != first.index) {
				other = card;
			}
		}
		first.performClick();
		other.performClick();
		assertEquals(R.drawable.def_img, Screen.picture(first));
		assertEquals(0, first.isClick);
		assertEquals(game.imgListAll[other.index - 1], Screen.picture(other));
		assertEquals(1, other.isClick);
		assertEquals("0", text(game, R.id.nowCount));
	}

	@Test
	public void winGoesOnToTheNextLevelWithTheScoreOrBackToTheMenu() throws Exception {
		Game game = startFromMenu();
		// Level 1 starts at 150, and waiting for 149 proves the clock is counting down before the
		// board is cleared.
		waitForTime(game, "150");
		waitForTime(game, "149");
		playAll(game);
		AlertDialog win = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(win.isShowing());
		assertEquals(game.getString(R.string.alert_win), shadowOf(win).getMessage().toString());
		assertNull(game.timerObj);
		answer(win, AlertDialog.BUTTON_POSITIVE);
		assertTrue(game.isFinishing());
		Intent next = shadowOf(game).getNextStartedActivity();
		assertEquals(Game.class.getName(), next.getComponent().getClassName());
		assertEquals(2, next.getIntExtra("level", 0));
		// Ten pairs at 100 each carry a score of 1000 into level 2.
		assertEquals(1000, next.getIntExtra("count", 0));

		Game level2 = start(next);
		assertEquals("1000", text(level2, R.id.nowCount));
		assertEquals(R.drawable.level2, Screen.picture(level2.findViewById(R.id.level)));
		// Level 2 starts lower, at 140.
		waitForTime(level2, "140");
		playAll(level2);
		answer(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_NEGATIVE);
		assertTrue(level2.isFinishing());
		assertEquals(Reversi.class.getName(), shadowOf(level2).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void timeOverOffersOnlyTheWayBackToTheMenu() throws Exception {
		// Level 16 is started directly and must show the level15 picture.
		Intent late = new Intent(RuntimeEnvironment.getApplication(), Game.class).putExtra("level", 16);
		Game game = start(late);
		assertEquals(R.drawable.level15, Screen.picture(game.findViewById(R.id.level)));
		waitForTime(game, "0");
		AlertDialog over = null;
		// The time-over dialog can appear after the clock shows 0, so it is polled for up to about
		// five seconds.
		for (int i = 0; i < 100 && over == null; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
			over = ShadowAlertDialog.getLatestAlertDialog();
		}
		assertEquals(game.getString(R.string.alert_over), shadowOf(over).getMessage().toString());
		assertNull(game.timerObj);
		answer(over, AlertDialog.BUTTON_POSITIVE);
		assertTrue(game.isFinishing());
		assertEquals(Reversi.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void pauseStopsTimeMusicAndCardsUntilResumed() {
		Game game = startFromMenu();
		assertEquals(R.drawable.pause1, Screen.picture(game.findViewById(R.id.onstop)));
		Screen.press(game, R.id.onstop, R.drawable.pause2);
		assertEquals(R.drawable.restart1, Screen.picture(game.findViewById(R.id.onstop)));
		assertNull(game.timerObj);
		// END is the state a MediaPlayer reaches once released, so pausing lets the music go
		// rather than just halting it.
		assertEquals(State.END, shadowOf(game.mpObjBack).getState());
		NewButton card = cards(game).get(0);
		// A card click while paused must leave the card face down.
		card.performClick();
		assertEquals(R.drawable.def_img, Screen.picture(card));

		Screen.press(game, R.id.onstop, R.drawable.restart2);
		assertEquals(R.drawable.pause1, Screen.picture(game.findViewById(R.id.onstop)));
		assertNotNull(game.timerObj);
		// mpObjBack must hold a playing player again; a released player cannot play, so this one
		// is new.
		assertTrue(game.mpObjBack.isPlaying());
		card.performClick();
		assertEquals(game.imgListAll[card.index - 1], Screen.picture(card));
	}

	@Test
	public void leavingTheScreenPausesARunningGameUntilItComesBack() {
		ActivityController<Game> screen = Robolectric.buildActivity(Game.class,
				Screen.press(ReversiTest.launch(), R.id.start, R.drawable.game_start2)).setup();
		Game game = screen.get();
		games.add(game);
		// Captured before leaving, so its END state can be checked even if the field changes while
		// away.
		MediaPlayer music = game.mpObjBack;
		screen.pause().stop();
		assertNull(game.timerObj);
		assertEquals(State.END, shadowOf(music).getState());
		screen.start().resume();
		assertNotNull(game.timerObj);
		assertTrue(game.mpObjBack.isPlaying());
		NewButton card = cards(game).get(0);
		card.performClick();
		assertEquals(game.imgListAll[card.index - 1], Screen.picture(card));

		// a game the player paused stays paused
		Screen.press(game, R.id.onstop, R.drawable.pause2);
		// A full leave and return must not undo the player's own pause: there is still no timer,
		// the restart picture stays, and cards still ignore clicks.
		screen.pause().stop().start().resume();
		assertNull(game.timerObj);
		assertEquals(R.drawable.restart1, Screen.picture(game.findViewById(R.id.onstop)));
		partner(game, card).performClick();
		assertEquals(R.drawable.def_img, Screen.picture(partner(game, card)));
	}

	@Test
	public void soundSettingsTurnMusicAndButtonSoundsOnAndOff() throws Exception {
		Game game = startFromMenu();
		assertTrue(game.mpObjBack.isPlaying());
		assertTrue(game.mpObjBack.isLooping());

		// commit writes synchronously, so the next game reads both switches as off.
		PreferenceManager.getDefaultSharedPreferences(game).edit()
				.putBoolean("back_sound", false).putBoolean("btn_sound", false).commit();
		Game quiet = startFromMenu();
		// With music off the game makes no player at all, yet a match still scores.
		assertNull(quiet.mpObjBack);
		NewButton card = cards(quiet).get(0);
		card.performClick();
		partner(quiet, card).performClick();
		assertEquals("100", text(quiet, R.id.nowCount));
		assertFalse(sounds(quiet).wasResourcePlayed(R.raw.btn));
		assertFalse(sounds(quiet).wasResourcePlayed(R.raw.ok));
	}

	@Test
	public void backReturnsToTheMenuAndTheAdSitsInLi() {
		Game game = startFromMenu();
		ViewGroup li = (ViewGroup) game.findViewById(R.id.li);
		// The banner view must be the first child of the li container.
		assertTrue(li.getChildAt(0) instanceof AdView);
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(game.isFinishing());
		assertEquals(Reversi.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
	}
}
