package es.fenreza.letrix;

import com.google.android.gms.ads.AdListener;

 final class GameAdListener extends AdListener 
{
	 final Game game;

	 GameAdListener(Game activity)
	 {
		 this.game = activity;
	 }

	@Override
	public final void onAdLoaded() {
		// adReady becomes true only here; a failed load and onAdClosed both clear it.
		this.game.adReady = true;
	}

	@Override
	public final void onAdFailedToLoad(int errorCode) {
		this.game.adReady = false;
	}

	@Override
	public final void onAdLeftApplication() {
	}

	@Override
	public final void onAdClosed() {
		this.game.adReady = false;
		this.game.loadAd();
	}

	@Override
	public final void onAdOpened() {
	}
}
