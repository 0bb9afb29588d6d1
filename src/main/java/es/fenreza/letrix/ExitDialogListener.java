package es.fenreza.letrix;

import android.content.DialogInterface;

/**
 * Listener implementation that handles the click action in the exit dialog.
 * 
 * Method <code>onClick</code> takes care of closing the connection,
 * cancelling the dialog and finishing the game.
 * 
 */
final class ExitDialogListener implements DialogInterface.OnClickListener {
	
	final MultiGame game;
	
	/**
	 * Keeps the game whose connection this listener closes and which it finishes.
	 */
	ExitDialogListener(final MultiGame game) {
		this.game = game;
	}
	
	@Override
	public final void onClick(final DialogInterface dialog,
			final int whichButton) {
		game.closeConnection();
		dialog.cancel();
		game.finish();
	}
}
