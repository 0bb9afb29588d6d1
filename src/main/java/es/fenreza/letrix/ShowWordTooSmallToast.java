/*
 * Runnable that shows the WORD_TOO_SMALL string as a short toast in the single-player Game
 * context.
 */
package es.fenreza.letrix;

import android.widget.Toast;

import es.fenreza.letrixfr.R;

final class ShowWordTooSmallToast implements Runnable {
	  final Game game;

	  ShowWordTooSmallToast(Game activity) {
	    this.game = activity;
	  }

	  public final void run() {
		  Toast.makeText(this.game, this.game.getString(R.string.WORD_TOO_SMALL), Toast.LENGTH_SHORT).show();
	  }
}
