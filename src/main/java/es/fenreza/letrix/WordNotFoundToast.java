package es.fenreza.letrix;

import android.widget.Toast;

import es.fenreza.letrixfr.R;

/**
 * 
 * When the word submitted by the user does not match any record
 * in the dictionary, then user sees this toast.
 *
 */
final class WordNotFoundToast implements Runnable {
	
	final Game game;
	
	WordNotFoundToast(final Game target) {
		game = target;
	}

	/**
	 * Reads currentWord when the toast runs, not when it was queued; with "xyz" the text ends in
	 * 'xyz'.
	 */
	@Override
	public final void run() {		
		Toast.makeText(game,
				new StringBuilder(game.getString(R.string.WORD_NOT_FOUND))
				.append(" '").append(game.currentWord).append("'").toString(), Toast.LENGTH_SHORT).show();
	}
}
