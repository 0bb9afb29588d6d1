package es.fenreza.letrix;

import android.widget.Toast;

import es.fenreza.letrixfr.R;

final class ShowWordTooSmallToastMp implements Runnable {
	  final MultiGame game;

	  ShowWordTooSmallToastMp(MultiGame activity) {
	    this.game = activity;
	  }

	  public final void run() {
		  // 0 is Toast.LENGTH_SHORT; same message as the single-player toast.
		  Toast.makeText(this.game, this.game.getString(R.string.WORD_TOO_SMALL), 0).show();
	  }
}
