/*
 * Ad listener for MarcoAct that overrides only the load-failure callback and prints the error code
 * to standard output.
 */
package es.fenreza.letrix;

import com.google.android.gms.ads.AdListener;

 final class MenuAdListener extends AdListener
 {
	final MarcoAct activity;
	MenuAdListener(MarcoAct activity)
	{
		this.activity = activity;
	}
	@Override
	public final void onAdFailedToLoad(int errorCode) {
		System.out.println("AdMob: failed to receive ad ("+ errorCode+")");
	}
 }
