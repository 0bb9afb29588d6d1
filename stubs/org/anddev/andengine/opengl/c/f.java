// Stand-in for the 2D engine the game is written against (obfuscated names kept): no renderer.
package org.anddev.andengine.opengl.c;

/** Texture options; n tells whether alpha is premultiplied. */
public class f {

	public static final f f = new f(true);
	public static final f i = new f(false);

	public final boolean n;

	private f(final boolean premultipliedAlpha) {
		this.n = premultipliedAlpha;
	}
}
