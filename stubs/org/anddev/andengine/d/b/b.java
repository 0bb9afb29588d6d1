// Stand-in for the 2D engine the game is written against (obfuscated names kept): no renderer.
package org.anddev.andengine.d.b;

/** A horizontal line across the scene at the given y. */
public class b extends org.anddev.andengine.d.d.c {

	public b(final float y) {
		super(0, y, org.anddev.andengine.c.a.a_2.WIDTH, 1);
	}
}
