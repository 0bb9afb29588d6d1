/*
 * Drives the main menu activity under Robolectric and checks what it starts, shows and stores. The
 * tests pass state to the menu through static fields of GameSettings, which choose the panel or
 * dialog shown when it is created or resumed, and they read results from the LETRIX_PREFS
 * preferences file and from static fields of Session. Helpers keep the menu launched last in a
 * field, take the next started intent from its shadow, and find dialogs through Robolectric's
 * latest-dialog records. Comparing the latest dialog before and after a launch is how a new rate
 * prompt is told apart from an old one.
 */
package es.fenreza.letrix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.Session;

import es.fenreza.letrix.core.GameSettings;
import es.fenreza.letrixfr.R;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

// RateDialog's package is instrumented so that its clock is Robolectric's, which the rate tests advance.
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "es.fenreza.letrix.common")
public class MarcoActTest {

	/**
	 * Keys of a saved game; the reset test writes each one, then checks that No keeps them all and
	 * Yes removes them all.
	 */
	private static final String[] SAVED_GAME_KEYS = { "maxLevel", "levelScore", "name", "bonus", "targetCount" };

	private final Context context = RuntimeEnvironment.getApplication();
	/**
	 * The same file the menu writes, as the reset test proves by finding launch_count there
	 * without having written it.
	 */
	private final SharedPreferences prefs = context.getSharedPreferences("LETRIX_PREFS", Context.MODE_PRIVATE);

	/** The menu launched last. */
	private MarcoAct menu;

	@Before
	public void setUp() {
		// currentTab is static and outlives each test, so it is reset here; a test that needs
		// another panel or the end-of-game dialog sets it before launching.
		GameSettings.currentTab = "TAB_MENU";
	}

	private MarcoAct launch() {
		menu = Robolectric.buildActivity(MarcoAct.class).setup().get();
		return menu;
	}

	private static void idle() {
		// Runs the main looper's pending tasks, so work posted by a click, such as closing a
		// dialog, has happened before the assertions.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static String startedClass(final MarcoAct activity) {
		// getNextStartedActivity consumes the intent it returns, so each call checks the next
		// start and no start is counted twice.
		return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
	}

	private static boolean shown(final int viewId, final MarcoAct activity) {
		return activity.findViewById(viewId).getVisibility() == View.VISIBLE;
	}

	@Test
	public void launchShowsTheMainTabWherePlayStartsGame() {
		launch();
		assertTrue(shown(R.id.menu_panel_main, menu));
		assertFalse(shown(R.id.menu_panel_mp, menu));
		menu.findViewById(R.id.menu_play).performClick();
		assertEquals(Game.class.getName(), startedClass(menu));
	}

	@Test
	public void multiplayerTabHostsAndJoinsAndIsShownOnReturnFromAMatch() {
		// Set before launch, so the menu opens on the multiplayer panel as it does on return from
		// a match.
		GameSettings.currentTab = "TAB_MENU_MP";
		launch();
		assertTrue(shown(R.id.menu_panel_mp, menu));
		assertFalse(shown(R.id.menu_panel_main, menu));

		menu.findViewById(R.id.menu_host).performClick();
		Intent started = shadowOf(menu).getNextStartedActivity();
		assertEquals(MultiGame.class.getName(), started.getComponent().getClassName());
		// The TIPO_MG extra gives MultiGame its role; MultiGameTest launches it with the same two
		// values.
		assertEquals("SERVER", started.getStringExtra("TIPO_MG"));
		menu.findViewById(R.id.menu_join).performClick();
		assertEquals("CLIENT", shadowOf(menu).getNextStartedActivity().getStringExtra("TIPO_MG"));

		menu.findViewById(R.id.menu_tab_main).performClick();
		assertTrue(shown(R.id.menu_panel_main, menu));
		menu.findViewById(R.id.menu_tab_mp).performClick();
		assertTrue(shown(R.id.menu_panel_mp, menu));
	}

	@Test
	public void endOfGameDialogShowsTheScoreAndSharesItOrPlaysAgain() {
		// Results of the finished game, kept in static fields that the end-of-game dialog reads
		// into its text.
		GameSettings.finalScore = 137;
		GameSettings.longestWord = "MAISON";
		final ActivityController<MarcoAct> controller = Robolectric.buildActivity(MarcoAct.class).setup();
		menu = controller.get();

		Dialog dialog = endOfGameDialog(controller);
		final String text = ((TextView) dialog.findViewById(R.id.endgame_text)).getText().toString();
		assertTrue(text, text.contains("137") && text.contains("MAISON"));
		// Showing the dialog puts the tab back to TAB_MENU, which is why endOfGameDialog sets
		// TAB_ENDG again before each resume.
		assertEquals("TAB_MENU", GameSettings.currentTab);
		// Share dismisses the dialog and starts a chooser wrapping a plain-text send intent whose
		// text carries the score.
		dialog.findViewById(R.id.endgame_share).performClick();
		assertFalse(dialog.isShowing());
		final Intent chooser = shadowOf(menu).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		final Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("137"));

		// A fresh dialog is brought up for each button, since the shared one was dismissed by its
		// click.
		endOfGameDialog(controller).findViewById(R.id.endgame_again).performClick();
		assertEquals(Game.class.getName(), startedClass(menu));
		endOfGameDialog(controller).findViewById(R.id.endgame_facebook).performClick();
		assertEquals(FBActivity.class.getName(), startedClass(menu));
	}

	/** Comes back to the menu after a single-player game over. */
	private static Dialog endOfGameDialog(final ActivityController<MarcoAct> controller) {
		GameSettings.currentTab = "TAB_ENDG";
		// Pausing and resuming the same activity makes it act on TAB_ENDG as when a game ends,
		// without launching a new menu.
		controller.pause().resume();
		return ShadowDialog.getLatestDialog();
	}

	@Test
	public void resetClearsTheSavedGameOnYesAndKeepsItOnNo() {
		launch();
		// Every key is written before any answer, so the No and Yes cases can be checked key by
		// key.
		final SharedPreferences.Editor saved = prefs.edit();
		for (final String key : SAVED_GAME_KEYS) {
			saved.putInt(key, 1);
		}
		saved.commit();

		answerReset(AlertDialog.BUTTON_NEGATIVE);
		for (final String key : SAVED_GAME_KEYS) {
			assertTrue(key, prefs.contains(key));
		}
		answerReset(AlertDialog.BUTTON_POSITIVE);
		for (final String key : SAVED_GAME_KEYS) {
			assertFalse(key, prefs.contains(key));
		}
		// Reset removes only the saved game; launch_count, written by the launch itself, survives.
		assertTrue(prefs.contains("launch_count"));
	}

	private void answerReset(final int button) {
		menu.findViewById(R.id.menu_reset).performClick();
		// The confirmation is the latest alert dialog, and it must be closed after either answer
		// once the looper has run.
		final AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		ask.getButton(button).performClick();
		idle();
		assertFalse(ask.isShowing());
	}

	/** Launches the menu and tells whether that launch showed the rate prompt. */
	private boolean launchShowsRatePrompt() {
		final Dialog before = ShadowDialog.getLatestDialog();
		launch();
		final Dialog latest = ShadowDialog.getLatestDialog();
		// The dialog must be new to this launch and still showing; a prompt left from an earlier
		// launch does not count.
		return latest != before && latest.isShowing();
	}

	@Test
	public void ratePromptComesAtTheSeventhLaunchThreeDaysAfterTheFirst() {
		// Launch 1 sets the start time; three days later, launches 2 to 6 still show nothing and
		// launch 7 is the first to show the prompt.
		assertFalse(launchShowsRatePrompt());
		ShadowSystemClock.advanceBy(Duration.ofDays(3));
		for (int launch = 2; launch <= 6; launch++) {
			assertFalse(launchShowsRatePrompt());
		}
		assertTrue(launchShowsRatePrompt());
	}

	@Test
	public void ratePromptWaitsThreeDaysAfterTheFirstLaunch() {
		assertFalse(launchShowsRatePrompt());
		// One minute short of three days, even seven launches bring no prompt, so both the count
		// and the elapsed time are required.
		ShadowSystemClock.advanceBy(Duration.ofDays(3).minusMinutes(1));
		for (int launch = 2; launch <= 7; launch++) {
			assertFalse(launchShowsRatePrompt());
		}
	}

	@Test
	public void ratePromptRemindShowsItAgainWhileRateAndNoEndIt() {
		launch();
		ShadowSystemClock.advanceBy(Duration.ofDays(3));
		for (int launch = 2; launch <= 6; launch++) {
			launch();
		}
		assertTrue(launchShowsRatePrompt());

		// Remind closes the prompt, and the next launch shows it again.
		clickRatePromptButton(2); // remind
		assertTrue(launchShowsRatePrompt());

		// Rate opens this package's store page and stops the prompt on later launches.
		clickRatePromptButton(1); // rate
		assertEquals("market://details?id=" + context.getPackageName(),
				shadowOf(menu).getNextStartedActivity().getDataString());
		assertFalse(launchShowsRatePrompt());

		// Removing dontshowagain brings the prompt back, which shows that this key, set by Rate,
		// is what stopped it; No then stops it again.
		prefs.edit().remove("dontshowagain").commit();
		assertTrue(launchShowsRatePrompt());
		clickRatePromptButton(3); // no
		assertFalse(launchShowsRatePrompt());
	}

	/** Clicks the latest rate prompt's button at its index under the message: rate, remind, no. */
	private static void clickRatePromptButton(final int index) {
		final Dialog prompt = ShadowDialog.getLatestDialog();
		final ViewGroup content = prompt.findViewById(android.R.id.content);
		((ViewGroup) content.getChildAt(0)).getChildAt(index).performClick();
		assertFalse(prompt.isShowing());
	}

	@Test
	public void facebookSharingFailsWithAMessageUnlessSignInSucceeds() {
		GameSettings.finalScore = 88;
		FBActivity fb = Robolectric.buildActivity(FBActivity.class).setup().get();
		idle();
		// With sign-in failing, the activity shows FB_SHARE_FAILED, finishes and posts nothing.
		assertEquals(context.getString(R.string.FB_SHARE_FAILED), ShadowToast.getTextOfLatestToast());
		assertTrue(fb.isFinishing());
		assertNull(Session.lastPosted);

		Session.loginSucceeds = true;
		try {
			fb = Robolectric.buildActivity(FBActivity.class).setup().get();
			idle();
			assertTrue(Session.lastPosted.contains("88"));
			assertTrue(fb.isFinishing());
		} finally {
			Session.loginSucceeds = false;
			Session.lastPosted = null;
		}
	}
}
