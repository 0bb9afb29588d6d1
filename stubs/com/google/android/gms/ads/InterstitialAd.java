// Stand-in for the Google Mobile Ads SDK: the full-screen ad. A load reports its result to the
// listener on the main looper, a failure (no fill) unless AdRequest.fill is set; show() on a
// loaded ad reports it opened, then closed.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {

	private final Handler handler = new Handler(Looper.getMainLooper());
	private AdListener listener;
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		final boolean filled = AdRequest.fill;
		handler.post(() -> {
			loaded = filled;
			AdListener.answer(listener, filled);
		});
	}

	/** Shows a loaded ad once; does nothing when none is loaded. */
	public void show() {
		if (!loaded) {
			return;
		}
		loaded = false;
		handler.post(() -> {
			if (listener != null) {
				listener.onAdOpened();
				listener.onAdClosed();
			}
		});
	}
}
