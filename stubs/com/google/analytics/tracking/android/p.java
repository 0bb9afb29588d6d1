// Stand-in for the analytics tracker (named as the code calls it): a plain no-op that records
// nothing and sends nothing.
package com.google.analytics.tracking.android;

import android.app.Activity;
import android.content.Context;

public class p {

	private static final p INSTANCE = new p();

	/** The tracker for the app. */
	public static p a(Context context) {
		return INSTANCE;
	}

	/** Activity started: nothing is recorded. */
	public void a(Activity activity) {
	}
}
