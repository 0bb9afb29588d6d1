// Stand-in for the 2D engine the game is written against (obfuscated names kept): no renderer.
package org.anddev.andengine.d.c;

/** Touch area. */
public interface e {
	boolean contains(float x, float y);

	boolean a(org.anddev.andengine.f.a.a_2 touchEvent);
}
