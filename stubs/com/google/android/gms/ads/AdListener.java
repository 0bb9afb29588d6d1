// Stand-in for the Google Mobile Ads SDK: the listener an ad reports to. Every method does nothing
// until a subclass overrides it.
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}

	public void onAdClosed() {
	}

	public void onAdLeftApplication() {
	}

	public void onAdOpened() {
	}

	/** Reports a load's result to the listener, if any: loaded when it filled, else no fill. */
	static void answer(final AdListener listener, final boolean filled) {
		if (listener == null) {
			return;
		}
		if (filled) {
			listener.onAdLoaded();
		} else {
			listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
		}
	}
}
