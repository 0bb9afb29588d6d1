// Stand-in for the 2D engine the game is written against (obfuscated names kept): no renderer.
package org.anddev.andengine.d.e;

/** Sprite showing a texture region; the base of buttons. */
public class d extends org.anddev.andengine.d.b.a_2 {

	public final org.anddev.andengine.opengl.c.d.b region;

	public d(final org.anddev.andengine.opengl.c.d.b region) {
		super(0, 0, region.width, region.height);
		this.region = region;
	}

	/** A square sprite of the given size. */
	public d(final float x, final float y, final float size, final org.anddev.andengine.opengl.c.d.b region) {
		super(x, y, size, size);
		this.region = region;
	}
}
