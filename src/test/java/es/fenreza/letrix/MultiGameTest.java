/*
 * Plays multiplayer games end to end over real TCP sockets on local port 4444: a joiner against a
 * host written by the test, two MultiGame activities in one process, and joins that must be
 * refused. The role comes from the TIPO_MG extra; a joiner takes an address from its dialog,
 * connects, and reads the player info message carrying the letter sequence, language and version.
 * Every launched activity and socket is recorded so that tearDown can destroy and close it.
 * waitFor idles the main looper while background tasks run on a thread pool, and board buttons are
 * pressed at fixed screen points through GameTest.press.
 */
package es.fenreza.letrix;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import es.fenreza.letrix.common.LetterSprite;
import es.fenreza.letrix.core.TileFactory;
import es.fenreza.letrixfr.R;

import java.io.Closeable;
import java.io.DataOutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MultiGameTest {

	private final List<ActivityController<MultiGame>> launched = new ArrayList<>();
	/**
	 * The address dialog of each joiner, captured right after its launch because any later dialog
	 * replaces the latest one.
	 */
	private final Map<MultiGame, AlertDialog> addressDialogs = new HashMap<>();
	/**
	 * Server and accepted sockets of the fake hosts, all on port 4444, closed after each test and
	 * between fake hosts within a test.
	 */
	private final List<Closeable> sockets = new ArrayList<>();

	/** Two devices have a status task queue each; here they share one process, so their tasks run side by side. */
	@Before
	public void setUp() {
		ShadowPausedAsyncTask.overrideExecutor(Executors.newCachedThreadPool());
	}

	@After
	public void tearDown() throws Exception {
		for (ActivityController<MultiGame> c : launched) {
			// Activities a test already destroyed itself are skipped, so only live ones go through
			// pause, stop and destroy.
			if (!c.get().isDestroyed()) {
				c.pause().stop().destroy();
			}
		}
		closeSockets();
	}

	private void closeSockets() throws Exception {
		for (Closeable s : sockets) {
			s.close();
		}
		// Clearing lets the list serve the next fake host within the same test.
		sockets.clear();
	}

	private static String text(int id) {
		return RuntimeEnvironment.getApplication().getString(id);
	}

	private MultiGame launch(String type) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), MultiGame.class).putExtra("TIPO_MG", type);
		ActivityController<MultiGame> c = Robolectric.buildActivity(MultiGame.class, intent).setup();
		launched.add(c);
		if (type.equals("CLIENT")) {
			addressDialogs.put(c.get(), ShadowAlertDialog.getLatestAlertDialog());
		}
		return c.get();
	}

	/** Types the address in the joiner's dialog and clicks CONNECT. */
	private void connect(MultiGame joiner, String address) {
		AlertDialog dialog = addressDialogs.get(joiner);
		((EditText) shadowOf(dialog).getView()).setText(address);
		// Checks that the positive button is the CONNECT one before clicking it.
		assertEquals(text(R.string.CONNECT), dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
	}

	/** A host made by the test: it accepts the joiner and sends the player info message's id and body. */
	private MultiGame joinFakeHost(String sequence, String language, int version) throws Exception {
		ServerSocket server = new ServerSocket();
		// Reuse lets a later fake host in the same test bind 4444 again right after the previous
		// one is closed.
		server.setReuseAddress(true);
		server.bind(new InetSocketAddress(4444));
		// accept gives up after five seconds instead of hanging the test if the joiner never
		// connects.
		server.setSoTimeout(5000);
		sockets.add(server);
		MultiGame joiner = launch("CLIENT");
		connect(joiner, "127.0.0.1");
		Socket socket = server.accept();
		sockets.add(socket);
		DataOutputStream out = new DataOutputStream(socket.getOutputStream());
		// The message id comes first, then the sequence, language and version, in the order the
		// joiner reads them.
		out.writeShort(-32763);
		out.writeUTF(sequence);
		out.writeUTF(language);
		out.writeInt(version);
		out.flush();
		return joiner;
	}

	/** The letter indexes of the word, repeated to 120. */
	private static String sequence(String word) {
		StringBuilder s = new StringBuilder();
		for (int i = 0; i < 120; i++) {
			// Entry i is the letter at i mod length; MAISON fills 120 entries exactly 20 times,
			// and MAISONRUR 13 times plus MAI.
			s.append(i == 0 ? "" : ",").append(TileFactory.letterIndex(word.charAt(i % word.length())));
		}
		return s.toString();
	}

	private static void waitFor(BooleanSupplier condition) throws InterruptedException {
		long end = System.currentTimeMillis() + 20000;
		while (!condition.getAsBoolean()) {
			// After 20 seconds the test fails with "timed out" instead of looping forever.
			assertTrue("timed out", System.currentTimeMillis() < end);
			// Each round idles the main looper, so results posted from background threads are
			// applied.
			ShadowLooper.idleMainLooper();
			Thread.sleep(20);
		}
	}

	/** Presses an unselected piece for each letter. */
	private static void type(MultiGame game, String word) {
		for (char c : word.toCharArray()) {
			for (LetterSprite piece : game.placedPieces) {
				// Only the first unselected piece with the letter is pressed, so repeated letters
				// such as the two Rs of RUR go to different pieces.
				if (piece.getLetter() == c && !piece.isSelected()) {
					GameTest.press(game, piece);
					break;
				}
			}
		}
	}

	private static void clear(MultiGame game) {
		// Clear, submit and plus are fixed screen points on one row at y 551, so these helpers
		// depend on the board layout.
		GameTest.press(game, 56, 551);
	}

	private static void submit(MultiGame game) {
		GameTest.press(game, 241, 551);
	}

	private static void plus(MultiGame game) {
		GameTest.press(game, 440, 551);
	}

	private static boolean shows(Dialog dialog, String text) {
		// A dialog counts only if it exists, is showing, and some text view in its window contains
		// the text.
		return dialog != null && dialog.isShowing() && hasText(dialog.getWindow().getDecorView(), text);
	}

	private static boolean hasText(View view, String text) {
		if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
			return true;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				if (hasText(((ViewGroup) view).getChildAt(i), text)) {
					return true;
				}
			}
		}
		return false;
	}

	/** The text on the scene's top layer that starts with the prefix. */
	private static String label(MultiGame game, int prefix) {
		for (Object e : game.engine.d().c(2).entities) {
			// Matching by prefix lets the label carry a value after it, such as JUG1 followed by
			// the score 7.
			if (e instanceof org.anddev.andengine.d.f.a_2 && ((org.anddev.andengine.d.f.a_2) e).text.startsWith(text(prefix))) {
				return ((org.anddev.andengine.d.f.a_2) e).text;
			}
		}
		return null;
	}

	private static boolean readyShown(MultiGame game) {
		return text(R.string.READY).equals(game.readyText.text) && game.readyText.visible;
	}

	@Test
	public void joinedGamePlaysItsSequence() throws Exception {
		MultiGame game = joinFakeHost(sequence("MAISONRUR"), "FR", 1);
		waitFor(() -> game.gameStarted && readyShown(game));
		clear(game);
		// Clear with no letters selected plays the error sound once.
		assertEquals(1, game.pulseErrorSound.plays);

		ShadowLooper.idleMainLooper(5, SECONDS);
		assertEquals(1, game.placedPieces.size());
		LetterSprite first = game.placedPieces.get(0);
		assertEquals('M', first.getLetter());
		assertTrue(first.getValue() >= 2 && first.getValue() <= 6);
		// After five seconds only M has landed, at an x set by its value: 69 + 68 × (value − 2),
		// so value 2 gives 69 and value 6 gives 341.
		assertEquals(69 + 68 * (first.getValue() - 2), first.x, 1);
		// Eight presses bring in the other eight letters of MAISONRUR.
		for (int i = 0; i < 8; i++) {
			plus(game);
		}
		ShadowLooper.idleMainLooper(3, SECONDS);
		StringBuilder letters = new StringBuilder();
		for (LetterSprite piece : game.placedPieces) {
			letters.append(piece.getLetter());
		}
		assertEquals("MAISONRUR", letters.toString());

		type(game, "MA");
		assertEquals("MA", game.wordText.text);
		// Pressing a selected piece, here the A, takes it off the word.
		GameTest.press(game, game.placedPieces.get(1));
		assertEquals("M", game.wordText.text);
		clear(game);
		assertEquals("", game.wordText.text);
		assertFalse(first.isSelected());

		type(game, "RUR");
		// Pieces are M A I S O N R U R, so RUR selects pieces 6, 7 and 8, and pressing piece 6
		// leaves UR.
		GameTest.press(game, game.placedPieces.get(6));
		assertEquals("UR", game.wordText.text);
		submit(game);
		// Two letters are too few; MAISO is refused and quoted in the toast; adding N makes
		// MAISON, which scores.
		waitFor(() -> text(R.string.WORD_TOO_SMALL).equals(ShadowToast.getTextOfLatestToast()));
		clear(game);
		type(game, "MAISO");
		submit(game);
		waitFor(() -> (text(R.string.WORD_NOT_FOUND) + " 'MAISO'").equals(ShadowToast.getTextOfLatestToast()));
		type(game, "N");
		submit(game);
		ShadowLooper.idleMainLooper(1, SECONDS);
		// M is worth 2, A, I, S, O and N 1 each.
		assertEquals(7, game.score);
		// The six used pieces leave the board, and three of the nine remain.
		assertEquals(3, game.placedPieces.size());
		assertEquals(text(R.string.JUG1) + 7, label(game, R.string.JUG1));

		// After thirty clock ticks the game is at level 2 and ballSpeed is below 4.5.
		for (int i = 0; i < 30; i++) {
			game.clockTask.run();
		}
		assertEquals(2, game.level);
		assertTrue(game.ballSpeed < 4.5f);

		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		AlertDialog pause = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(shows(pause, text(R.string.GAME_PAUSED)));
		// engine.a() is false while the pause dialog is open and true again after its positive
		// button.
		assertFalse(game.engine.a());
		pause.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertTrue(game.engine.a());

		// Leaving stops the game's clock.
		launched.get(0).pause().stop().destroy();
		long clock = game.secondsToLevelUp;
		Thread.sleep(1500);
		assertEquals(clock, game.secondsToLevelUp);
	}

	@Test
	public void twoDevicesPlayAMatch() throws Exception {
		MultiGame host = launch("SERVER");
		// The host's waiting dialog shows its local IP for the joiner to type.
		assertTrue(shows(host.waitingDialog, text(R.string.WAITING_CLIENT_AT) + "\n" + host.localIp));
		MultiGame joiner = launch("CLIENT");
		connect(joiner, "127.0.0.1");
		waitFor(() -> host.gameStarted && joiner.gameStarted && readyShown(host) && readyShown(joiner));
		assertFalse(host.waitingDialog.isShowing());
		// The host's sequence has 120 letters, and both sides end up holding the same array.
		assertEquals(120, host.serverThread.getValues().split(",").length);
		assertArrayEquals(host.randomSequence, joiner.randomSequence);

		// The shared sequence is random: the test sets the joiner's next six letters to a word of six,
		// which sends two blank pieces to the host. (Letters pressed go to the game launched last.)
		for (int i = 0; i < 6; i++) {
			joiner.randomSequence[i] = TileFactory.letterIndex("MAISON".charAt(i));
			plus(joiner);
		}
		ShadowLooper.idleMainLooper(2, SECONDS);
		type(joiner, "MAISON");
		submit(joiner);
		ShadowLooper.idleMainLooper(1, SECONDS);
		// The host's JUG2 label shows the joiner's score, 7 for MAISON, as in the single-joiner
		// test.
		waitFor(() -> (text(R.string.JUG2) + 7).equals(label(host, R.string.JUG2)));
		ShadowLooper.idleMainLooper(1, SECONDS);
		assertEquals(2, host.incomingPieces.size());
		for (LetterSprite piece : host.incomingPieces) {
			assertEquals(' ', piece.getLetter());
		}

		// The joiner's board fills up: its game ends, and the host hears its final score.
		for (int i = 0; i < 40; i++) {
			plus(joiner);
		}
		ShadowLooper.idleMainLooper(6, SECONDS);
		// The host wins, holding the joiner's final 7 as the opponent score, while the joiner's
		// dialog says it lost.
		waitFor(() -> host.opponentScore == 7 && shows(host.endDialog, text(R.string.YOU_WIN))
				&& shows(joiner.endDialog, text(R.string.YOU_LOSE)));

		host.finish();
		launched.get(0).pause().stop().destroy();
		// Once the host is destroyed, the joiner finishes as well.
		waitFor(joiner::isFinishing);
	}

	@Test
	public void refusedJoins() throws Exception {
		MultiGame empty = launch("CLIENT");
		connect(empty, "");
		// An empty address gets a toast and the joiner finishes.
		assertTrue(ShadowToast.showedToast(text(R.string.INSERT_IP_VALUE_ERROR)) && empty.isFinishing());

		MultiGame nobody = launch("CLIENT");
		connect(nobody, "127.0.0.1");
		// Nothing listens on 4444 at this point, so the joiner reports ERROR_NO_SERVER.
		waitFor(() -> ShadowToast.showedToast(text(R.string.ERROR_NO_SERVER)) && nobody.isFinishing());

		// The joiner accepts FR and version 1, as the first test shows, so a host sending ES, or
		// version 2, is refused with its own toast.
		MultiGame otherLanguage = joinFakeHost(sequence("MAISON"), "ES", 1);
		waitFor(() -> ShadowToast.showedToast(text(R.string.ERROR_IDIOMA)) && otherLanguage.isFinishing());
		// Each fake host's sockets are closed before the next one binds the port.
		closeSockets();
		MultiGame otherVersion = joinFakeHost(sequence("MAISON"), "FR", 2);
		waitFor(() -> ShadowToast.showedToast(text(R.string.ERROR_VERSION_MP)) && otherVersion.isFinishing());
		closeSockets();
		assertFalse(otherLanguage.gameStarted || otherVersion.gameStarted);

		// All three are launched first: each onCreate resets the shared count of joined players.
		MultiGame host = launch("SERVER");
		MultiGame first = launch("CLIENT");
		MultiGame second = launch("CLIENT");
		connect(first, "127.0.0.1");
		waitFor(() -> host.gameStarted && first.gameStarted);
		connect(second, "127.0.0.1");
		// A second joiner is refused with ERROR_ONLY_ONE_CLIENT_ALLOWED, while the first keeps its
		// game.
		waitFor(() -> ShadowToast.showedToast(text(R.string.ERROR_ONLY_ONE_CLIENT_ALLOWED)) && second.isFinishing());
		assertFalse(second.gameStarted || first.isFinishing());
	}
}
