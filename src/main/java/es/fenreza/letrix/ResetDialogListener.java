package es.fenreza.letrix;

import android.content.DialogInterface;

import es.fenreza.letrix.core.GameSettings;

/**
 * Click listener of the reset dialog: saves the game data,
 * releases the resources and returns to the menu.
 */
final class ResetDialogListener implements DialogInterface.OnClickListener {

	/** The game. */
	final Game game;

	/**
	 * Instantiates a new reset dialog listener.
	 *
	 * @param game the game
	 */
	ResetDialogListener(final Game game) {

		this.game = game;

	}

	/* (non-Javadoc)
	 * @see android.content.DialogInterface.OnClickListener#onClick(android.content.DialogInterface, int)
	 */
	@Override
	public final void onClick(final DialogInterface dialog, final int id) {

		// All game data is saved before releaseResources(), and finish() comes last, after the
		// menu tab is selected.
		this.game.saveMaxLevel();

		this.game.saveLevelScore();

		this.game.saveName();

		this.game.saveBonus();

		this.game.saveGameState();

		this.game.releaseResources();

		dialog.cancel();

		// Set before finish(), so the value is already in place when the activity closes.
		GameSettings.currentTab = "TAB_MENU";

		this.game.finish();

	}

}
