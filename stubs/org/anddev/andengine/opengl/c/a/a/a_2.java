// Stand-in for the 2D engine the game is written against (obfuscated names kept): no renderer.
package org.anddev.andengine.opengl.c.a.a;

/** Texture atlas: its size and options. Nothing is drawn. */
public class a_2 {

	public final int width;
	public final int height;
	private final org.anddev.andengine.opengl.c.f options;

	public a_2(final int width, final int height, final org.anddev.andengine.opengl.c.f options) {
		this.width = width;
		this.height = height;
		this.options = options;
	}

	public final org.anddev.andengine.opengl.c.f f() {
		return this.options;
	}
}
