package es.fenreza.letrix;

import android.widget.Toast;

import es.fenreza.letrixfr.R;

/**
 * 
 * When the user tries to submit a word shorter than 3 chars,
 * this toast is displayed.
 *
 */
final class ShortWordToast implements Runnable {
	
	final Game game;
	
	ShortWordToast(final Game target) {
		game = target;
	}

	/**
	 * Runs on the UI thread; the game activity is the toast's context.
	 */
	@Override
	public final void run() {
		Toast.makeText(game, game.getString(R.string.WORD_TOO_SMALL), 
				Toast.LENGTH_SHORT).show();		
	}
}
