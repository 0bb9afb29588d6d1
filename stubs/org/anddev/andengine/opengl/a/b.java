// Stand-in for the 2D engine the game is written against (obfuscated names kept): no renderer.
package org.anddev.andengine.opengl.a;

/** Buffer manager: holds no GL buffers without a renderer. */
public final class b {

	private static final b INSTANCE = new b();

	public static b a() {
		return INSTANCE;
	}

	/** Clears the buffers. */
	public void b() {
	}
}
