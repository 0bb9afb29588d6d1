package es.fenreza.letrix;

import android.widget.Toast;

import es.fenreza.letrixfr.R;

final class ShowWordTooSmallToast implements Runnable {
	  final Game game;

	  ShowWordTooSmallToast(Game activity) {
	    this.game = activity;
	  }

	  public final void run() {
		  // The literal 0 is Toast.LENGTH_SHORT, so the message shows briefly.
		  Toast.makeText(this.game, this.game.getString(R.string.WORD_TOO_SMALL), 0).show();
	  }
}
