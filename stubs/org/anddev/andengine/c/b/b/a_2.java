// Stand-in for the 2D engine the game is written against (obfuscated names kept): no renderer.
package org.anddev.andengine.c.b.b;

/** Timer callback. */
public interface a_2 {
	void a();
}
