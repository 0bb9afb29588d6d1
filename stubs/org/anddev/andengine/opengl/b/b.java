// Stand-in for the 2D engine the game is written against (obfuscated names kept): no renderer.
package org.anddev.andengine.opengl.b;

import android.content.Context;
import android.graphics.Typeface;

/** Font factory: fonts from assets under the base path. */
public final class b {

	private static String basePath = "";

	public static void a(final String path) {
		basePath = path;
	}

	public static a_2 a(final org.anddev.andengine.opengl.c.a.a.a_2 atlas, final Context context, final String file, final float size, final int color) {
		return new a_2(Typeface.createFromAsset(context.getAssets(), basePath + file), size, color);
	}
}
