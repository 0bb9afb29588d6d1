package es.fenreza.letrix;

import android.view.View;

import es.fenreza.letrixfr.R;

/**
 * 
 * Click listener of the end level dialog's button: closes the
 * dialog and starts the next level.
 *
 */
final class NextLevelClickListener implements View.OnClickListener {

	/** The dialog. */
	final EndLevelDialog dialog;

	/**
	 * Instantiates a new next level click listener.
	 *
	 * @param dialog the dialog
	 */
	NextLevelClickListener(final EndLevelDialog dialog) {

		this.dialog = dialog;

	}

	/* (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public final void onClick(View v) {

		// canShowAd() is always called; adReady is read only when it returns true.
		if (this.dialog.game.canShowAd() && this.dialog.game.adReady) {

			this.dialog.game.showInterstitialAd();

		}
		
		this.dialog.game.dialog.cancel();

		// level is read after startLevel(), so the message shows the value that call leaves;
		// the dialog is cancelled before it.
		this.dialog.game.startLevel();

		// Show the next level message
		this.dialog.game.levelText.a(new StringBuilder(this.dialog.game.getResources().
				getString(R.string.LEVEL))
			.append(" ")
			.append(this.dialog.game.level).toString());

	}

}
