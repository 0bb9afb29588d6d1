/*
 * Drives the single-player game the way a player reaches it. Each test opens the menu, presses
 * Play, and builds the Game from the intent that Play started. It then runs the main looper for
 * game time and presses the render view at scene coordinates. The tests cover where letters land
 * and how an accepted word scores, short, unknown, cleared and taken-back words, a level's end,
 * and a full board ending on the menu's end tab. They also cover pausing, and leaving with
 * progress saved for the next Game.
 */
package es.fenreza.letrix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import es.fenreza.letrix.common.LetterSprite;
import es.fenreza.letrix.core.GameSettings;
import es.fenreza.letrixfr.R;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The single-player game, as a player reaches it from the menu's Play. */
@RunWith(RobolectricTestRunner.class)
public class GameTest {

	private Game game;

	@Before
	public void play() {
		// currentTab is static, so it is reset in case an earlier test left TAB_ENDG or the
		// multiplayer tab.
		GameSettings.currentTab = "TAB_MENU";
		MarcoAct menu = Robolectric.buildActivity(MarcoAct.class).setup().get();
		menu.findViewById(R.id.menu_play).performClick();
		game = Robolectric.buildActivity(Game.class, shadowOf(menu).getNextStartedActivity()).setup().get();
	}

	/** Presses the scene point through the render view, as a finger would. */
	static void press(final android.app.Activity activity, final float x, final float y) {
		View view = activity.findViewById(R.id.gamelayout_rendersurfaceview);
		// Scene coordinates lie on a 480 by 800 grid; in a 960 by 1600 view, the submit point 246,
		// 606 becomes 492, 1212.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x * view.getWidth() / 480f, y * view.getHeight() / 800f, 0));
	}

	static void press(final android.app.Activity activity, final org.anddev.andengine.d.d.c shape) {
		// Presses the middle of the shape.
		press(activity, shape.x + shape.width / 2, shape.y + shape.height / 2);
	}

	static void idle(final int seconds) {
		ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS);
	}

	/** Gives the first standing pieces the word's letters and presses them in order. */
	private void spell(final String word) {
		// Letters are set on the first pieces so the word does not depend on random letters; the
		// pieces must already exist, so each test idles first.
		for (int i = 0; i < word.length(); i++) {
			LetterSprite piece = game.fallingBlocks.get(i);
			piece.setLetter(word.charAt(i));
			press(game, piece);
		}
	}

	private void submit() {
		// The middle of the submit button; the following idle lets posted toasts and dialogs run.
		press(game, 215 + 31, 575 + 31);
		idle(1);
	}

	@Test
	public void lettersFallAndAnAcceptedWordScores() {
		idle(25);
		assertTrue(game.fallingBlocks.size() >= 4);
		for (LetterSprite piece : game.fallingBlocks) {
			// spawnNextBlock places columns 2 to 6 at x = 69 + 68 * k for k from 0 to 4.
			long column = Math.round((piece.C_() - 69) / 68);
			assertTrue(column >= 0 && column <= 4 && Math.abs(piece.C_() - 69 - 68 * column) < 1);
		}
		LetterSprite first = game.fallingBlocks.get(0);
		spell("RUE");
		assertEquals("RUE", game.wordText.text);
		submit();
		// Three letters give three points and leave one word fewer to find.
		assertEquals(3, game.score);
		assertEquals(9, game.targetCount);
		assertEquals("# 9", game.countText.text);
		assertEquals("RUE", game.longestWord);
		assertFalse(game.fallingBlocks.contains(first));
		assertEquals("", game.wordText.text);
	}

	@Test
	public void shortUnknownClearedAndTakenBackWords() {
		idle(25);
		int errors = game.pulseErrorSound.plays;
		// Pressing clear with no word plays the error sound once.
		press(game, 30 + 31, 575 + 31);
		assertEquals(errors + 1, game.pulseErrorSound.plays);

		spell("AYA");
		// The first A is taken back, leaving YA on two pieces.
		press(game, game.fallingBlocks.get(0));
		assertEquals("YA", game.currentWord);
		assertEquals(2, game.activeBlocks.size());
		submit();
		assertEquals(game.getString(R.string.WORD_TOO_SMALL), ShadowToast.getTextOfLatestToast());

		// While inputLocked is set, clear changes nothing.
		game.inputLocked = true;
		press(game, 30 + 31, 575 + 31);
		assertEquals("YA", game.currentWord);
		game.inputLocked = false;
		press(game, 30 + 31, 575 + 31);
		assertEquals("", game.currentWord);
		assertFalse(game.fallingBlocks.get(1).isSelected());

		spell("XQZ");
		submit();
		assertEquals(game.getString(R.string.WORD_NOT_FOUND) + " 'XQZ'", ShadowToast.getTextOfLatestToast());
		assertEquals(0, game.score);

		int standing = game.fallingBlocks.size();
		// The button at x 400 adds one piece within 300 ms.
		press(game, 400 + 31, 575 + 31);
		ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
		assertEquals(standing + 1, game.fallingBlocks.size());
	}

	@Test
	public void theLevelsLastWordEndsTheLevelAndTheNextStarts() {
		idle(20);
		// With one word left, this word ends level 1.
		game.targetCount = 1;
		spell("RUE");
		submit();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		// The level is already 2 while the dialog shows; pressing child 3 of its layout goes on to
		// the next level.
		assertEquals(2, game.level);
		((LinearLayout) shadowOf(dialog).getView()).getChildAt(3).performClick();
		assertFalse(dialog.isShowing());
		assertEquals(game.getString(R.string.LEVEL) + " 2", game.levelText.text);
		assertEquals(String.valueOf(game.score), game.scoreText.text);
		// Default difficulty 0: 4.5 - 0.15 * (2 - 1).
		assertEquals(4.35f, game.blockSpeed, 0.001f);
		assertEquals(Game.wordsPerLevel, game.targetCount);
		int standing = game.fallingBlocks.size();
		idle(10);
		assertTrue(game.fallingBlocks.size() > standing);
	}

	@Test
	public void aFullBoardEndsTheGameOnTheMenusEndTab() {
		idle(5);
		// Forty added pieces exceed the 30 slots of columns 2 to 6, which are 5 columns of 6.
		for (int i = 0; i < 40; i++) {
			press(game, 400 + 31, 575 + 31);
		}
		idle(15);
		assertTrue(game.gameOver);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		((LinearLayout) shadowOf(dialog).getView()).getChildAt(3).performClick();
		// Pressing child 3 of the game-over dialog's layout leaves the game.
		assertTrue(game.isFinishing());
		// MarcoAct.onResume turns TAB_ENDG into the end-of-game dialog over the main tab.
		assertEquals("TAB_ENDG", GameSettings.currentTab);
	}

	@Test
	public void backPausesAndLeavingSavesWhatPlayResumes() {
		idle(20);
		spell("RUE");
		submit();
		game.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertFalse(game.engine.a());
		AlertDialog pause = ShadowAlertDialog.getLatestAlertDialog();
		pause.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertTrue(game.engine.a());

		// Set just before Exit, so reading 3 back shows that the level is saved on leaving.
		game.level = 3;
		game.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertTrue(game.isFinishing());
		assertEquals("TAB_MENU", GameSettings.currentTab);

		// A new Game reads level, score and longest word in c(), and the target in e().
		Game again = Robolectric.buildActivity(Game.class, new Intent()).setup().get();
		assertEquals(3, again.level);
		assertEquals(3, again.score);
		assertEquals(9, again.targetCount);
		assertEquals("RUE", again.longestWord);
	}
}
