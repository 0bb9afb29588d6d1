// Stand-in for the 2D engine the game is written against (obfuscated names kept): no renderer.
package org.anddev.andengine.a.a;

import android.content.Context;

import java.io.IOException;

/** Music factory: music from assets under the base path; a missing file throws. */
public final class b {

	private static String basePath = "";

	public static void a(final String path) {
		basePath = path;
	}

	public static a_2 a(final org.anddev.andengine.c.a_2.Manager<a_2> manager, final Context context, final String file) throws IOException {
		context.getAssets().open(basePath + file).close();
		final a_2 music = new a_2();
		manager.a(music);
		return music;
	}
}
