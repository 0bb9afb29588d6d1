package es.fenreza.letrix;

import android.widget.Toast;

import es.fenreza.letrixfr.R;

final class ShowWordNotFoundToast implements Runnable {
	final Game game;

	ShowWordNotFoundToast(Game activity) {
		this.game = activity;
	}

	public final void run() {
		// currentWord is read when this runs, not when it is posted, so the toast shows the value
		// current at that moment.
		Toast.makeText(this.game, new StringBuilder(this.game.getString(R.string.WORD_NOT_FOUND)).append(" '").append(game.currentWord).append("'").toString(), Toast.LENGTH_SHORT).show();
	}
}
