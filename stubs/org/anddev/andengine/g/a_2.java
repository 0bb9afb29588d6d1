// Stand-in for the 2D engine the game is written against (obfuscated names kept): no renderer.
package org.anddev.andengine.g;

import android.util.Log;

/** Log. */
public final class a_2 {

	public static void a(final String message) {
		Log.d("AndEngine", message);
	}

	public static void a(final Throwable throwable) {
		Log.e("AndEngine", String.valueOf(throwable), throwable);
	}
}
