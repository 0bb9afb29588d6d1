package es.fenreza.letrix;

import android.content.DialogInterface;

import es.fenreza.letrix.core.GameSettings;

/**
 * Click listener of the pause dialog: resumes the engine and
 * updates the background music before closing the dialog.
 */
final class PauseDialogListener implements DialogInterface.OnClickListener {

	/** The game. */
	final Game game;

	/**
	 * Instantiates a new pause dialog listener.
	 *
	 * @param game the game
	 */
	PauseDialogListener(final Game game) {

		this.game = game;

	}

	/* (non-Javadoc)
	 * @see android.content.DialogInterface.OnClickListener#onClick(android.content.DialogInterface, int)
	 */
	@Override
	public final void onClick(final DialogInterface dialog, final int id) {

		// The engine resumes first and unconditionally, so neither disabled music nor an exception
		// from the music calls, which is swallowed below, can keep the game paused.
		this.game.resumeEngine();

		if (GameSettings.musicEnabled) {

			try {

				if (this.game.bgMusic != null) {

					if (this.game.bgMusic.e()) {

						this.game.bgMusic.g();

					}
					else {

						this.game.bgMusic.f();
					}

				}

			}
			catch (final Exception e) {

				/* Nothing */
			}
		}

		dialog.cancel();

	}

}
