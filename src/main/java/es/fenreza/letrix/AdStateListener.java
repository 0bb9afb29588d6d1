package es.fenreza.letrix;

import com.google.android.gms.ads.AdListener;

/**
 * Ad listener that keeps track of whether the game's ad is ready
 * and reloads it after it is closed.
 */
final class AdStateListener extends AdListener {

	/** The game. */
	final Game game;

	/**
	 * Instantiates a new ad state listener.
	 *
	 * @param game the game
	 */
	AdStateListener(final Game game) {

		this.game = game;

	}

	/* (non-Javadoc)
	 * @see com.google.android.gms.ads.AdListener#onAdLoaded()
	 */
	@Override
	public final void onAdLoaded() {

		// adReady is true only from a successful load until the next load failure or close.
		this.game.adReady = true;

	}

	/* (non-Javadoc)
	 * @see com.google.android.gms.ads.AdListener#onAdFailedToLoad(int)
	 */
	@Override
	public final void onAdFailedToLoad(final int errorCode) {

		// No reload on failure; only onAdClosed requests a new ad.
		this.game.adReady = false;
	}

	/* (non-Javadoc)
	 * @see com.google.android.gms.ads.AdListener#onAdLeftApplication()
	 */
	@Override
	public final void onAdLeftApplication() {

	}

	/* (non-Javadoc)
	 * @see com.google.android.gms.ads.AdListener#onAdClosed()
	 */
	@Override
	public final void onAdClosed() {

		// Cleared before loadAd(), so it stays false until onAdLoaded reports the replacement.
		this.game.adReady = false;

		this.game.loadAd();
	}

	/* (non-Javadoc)
	 * @see com.google.android.gms.ads.AdListener#onAdOpened()
	 */
	@Override
	public final void onAdOpened() {

	}

}
