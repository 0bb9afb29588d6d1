package es.fenreza.letrix;

import android.view.View;

import es.fenreza.letrix.core.GameSettings;

/**
 *	Click handler of the game over dialog's button: saves the score
 *	and closes the game.
 *
 */
final class GameOverMenuListener implements View.OnClickListener {

	final GameOverDialog dialog;
	
	GameOverMenuListener(final GameOverDialog go) {
		dialog = go;
	}
	
	@Override
	public final void onClick(final View v) {
		
		// The score is saved before resetGame, so the final score is what gets stored.
		dialog.game.saveScore();
		dialog.game.dialog.cancel();
		dialog.game.resetGame();
		dialog.game.releaseResources();
		GameSettings.currentTab = "TAB_ENDG";
		dialog.game.finish();
		
	}
}
