// Stand-in for the 2D engine the game is written against (obfuscated names kept): no renderer.
package org.anddev.andengine.opengl.c.d;

/** Texture region of one image. */
public class b extends a_2 {

	public b(final org.anddev.andengine.opengl.c.a.a.a_2 atlas, final int x, final int y, final int width, final int height) {
		super(atlas, x, y, width, height);
	}
}
