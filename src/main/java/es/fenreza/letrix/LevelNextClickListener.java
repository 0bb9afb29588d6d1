/*
 * Click handler that leaves the level end dialog. It may show an interstitial ad, cancels
 * game.dialog and starts the next level. It then registers the spawn timer, drop timer and update
 * handler again, which the game tick removed from the engine when the level was completed.
 */
package es.fenreza.letrix;

import android.view.View;

import es.fenreza.letrixfr.R;

/**
 *	Click handler of the level end dialog's button. Method <code>onClick</code>
 *	shows an ad when possible, cancels the dialog and starts the next level.
 * 
 */
final class LevelNextClickListener implements View.OnClickListener {

	final LevelEndDialog dialog;
	
	LevelNextClickListener(final LevelEndDialog d) {
		dialog = d;
	}
	
	@Override
	public final void onClick(final View v) {
				
		if (dialog.game.canShowAd() && dialog.game.adReady) {
			dialog.game.showInterstitialAd();
		}
				
		dialog.game.dialog.cancel();
		dialog.game.startLevel();
		dialog.game.dropTimer.b(dialog.game.blockSpeed);
		dialog.game.dropTimer.a();
		dialog.game.spawnTimer.a();
		dialog.game.engine.a(dialog.game.spawnTimer);
		dialog.game.engine.a(dialog.game.dropTimer);
		dialog.game.engine.a(dialog.game.updateHandler);
		
		dialog.game.levelText.a(
				new StringBuilder(
						dialog.game.getResources().getString(R.string.LEVEL))
						.append(" ").append(dialog.game.level).toString());

		// A new LoadingTask is made each time, since an AsyncTask can run only once; it gets the
		// level label, for example the LEVEL text followed by " 3".
		dialog.game.readyTask = new LoadingTask(dialog.game);
		
		dialog.game.readyTask.execute(new StringBuilder(dialog.game.getResources().getString(R.string.LEVEL))
		.append(" ").append(dialog.game.level).toString());
	}
}
