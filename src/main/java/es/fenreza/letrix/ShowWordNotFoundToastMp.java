/*
 * Runnable that shows a short toast with the WORD_NOT_FOUND text followed by game.currentWord in
 * single quotes, reading the word when the runnable runs.
 */
package es.fenreza.letrix;

import android.widget.Toast;

import es.fenreza.letrixfr.R;

final class ShowWordNotFoundToastMp implements Runnable {
	final MultiGame game;

	ShowWordNotFoundToastMp(MultiGame activity) {
		this.game = activity;
	}

	public final void run() {
		Toast.makeText(this.game, new StringBuilder(this.game.getString(R.string.WORD_NOT_FOUND)).append(" '").append(game.currentWord).append("'").toString(), Toast.LENGTH_SHORT).show();
	}
}
