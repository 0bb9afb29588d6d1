/*
 * Ad listener that logs each ad load failure with its error code and then lets the game react
 * through handleAdFailure.
 */
package es.fenreza.letrix;

import com.google.android.gms.ads.AdListener;

final class AdFailureListener extends AdListener {
	
	final Game game;
	
	AdFailureListener(final Game target) {
		super();
		game = target;
	}

    @Override
    public final void onAdFailedToLoad(final int errorCode) {
        System.out
                .println("AdMob: failed to receive ad (" + errorCode + ")");
        game.handleAdFailure();
    }
}
