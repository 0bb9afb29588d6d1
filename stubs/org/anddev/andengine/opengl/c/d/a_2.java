// Stand-in for the 2D engine the game is written against (obfuscated names kept): no renderer.
package org.anddev.andengine.opengl.c.d;

import javax.microedition.khronos.opengles.GL10;

/** Texture region: a rectangle of an atlas. */
public class a_2 {

	public final org.anddev.andengine.opengl.c.a.a.a_2 atlas;
	public final int x, y, width, height;

	public a_2(final org.anddev.andengine.opengl.c.a.a.a_2 atlas, final int x, final int y, final int width, final int height) {
		this.atlas = atlas;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public final org.anddev.andengine.opengl.c.a.a.a_2 f() {
		return this.atlas;
	}

	/** Binds the region for drawing: nothing to bind without a renderer. */
	public final void a(final GL10 gl) {
	}
}
