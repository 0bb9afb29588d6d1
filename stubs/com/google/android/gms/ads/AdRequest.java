// Stand-in for the Google Mobile Ads SDK: an ad request. No ad service is reached here, so no ad
// ever fills: a load reports ERROR_CODE_NO_FILL, unless a test sets fill.
package com.google.android.gms.ads;

public final class AdRequest {

	public static final int ERROR_CODE_NO_FILL = 3;

	/** Set only by tests: loads started while it is true fill. */
	public static boolean fill;

	public static final class Builder {

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
