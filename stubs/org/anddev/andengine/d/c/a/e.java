// Stand-in for the 2D engine the game is written against (obfuscated names kept): no renderer.
package org.anddev.andengine.d.c.a;

/** Scene background showing a sprite. */
public class e {

	public final org.anddev.andengine.d.e.d sprite;

	public e(final org.anddev.andengine.d.e.d sprite) {
		this.sprite = sprite;
	}
}
