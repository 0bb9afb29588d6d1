// Stand-in for the Google Mobile Ads SDK: the banner view. It shows nothing; a load reports its
// result to the listener on the main looper, a failure (no fill) unless AdRequest.fill is set.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class AdView extends View {

	private AdListener listener;

	public AdView(Context context) {
		super(context);
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		final boolean filled = AdRequest.fill;
		new Handler(Looper.getMainLooper()).post(() -> AdListener.answer(listener, filled));
	}
}
