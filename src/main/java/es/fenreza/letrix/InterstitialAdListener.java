package es.fenreza.letrix;

import com.google.android.gms.ads.AdListener;

/**
 * 
 * Ad listener for the interstitial ad of the game.
 *
 */
final class InterstitialAdListener extends AdListener {

	/** The game. */
	final Game game;

	/**
	 * Instantiates a new interstitial ad listener.
	 *
	 * @param game the game
	 */
	InterstitialAdListener(final Game game) {

		this.game = game;

	}

	/**
	 * Only load failure is overridden; each failure requests a new load at once.
	 */
	@Override
	public final void onAdFailedToLoad(int errorCode) {

		// After failed to load, reload the ad
		this.game.loadAd();

	}

}
