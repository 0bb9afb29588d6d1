// Stand-in for the 2D engine the game is written against (obfuscated names kept): no renderer.
package org.anddev.andengine.opengl.d;

import javax.microedition.khronos.opengles.GL10;

/** GL state helpers: there is no GL state to set without a renderer. */
public final class b {

	public static void g(final GL10 gl) {
	}

	public static void c(final GL10 gl) {
	}
}
