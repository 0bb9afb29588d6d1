// Stand-in for the 2D engine the game is written against (obfuscated names kept): no renderer.
package org.anddev.andengine.d.b;

import javax.microedition.khronos.opengles.GL10;

/** Sprite base: a rectangle that can be a touch area. */
public class a_2 extends org.anddev.andengine.d.d.c implements org.anddev.andengine.d.c.e {

	public a_2(final float x, final float y, final float width, final float height) {
		super(x, y, width, height);
	}

	/** Blending for premultiplied alpha: nothing to set without a renderer. */
	protected final void r() {
	}

	protected void a(final GL10 gl) {
	}

	protected void b(final GL10 gl) {
	}

	@Override
	public boolean a(final org.anddev.andengine.f.a.a_2 touchEvent) {
		return false;
	}
}
