// Stand-in for the 2D engine the game is written against (obfuscated names kept): no renderer.
package org.anddev.andengine.c.b;

/** Update handler: called on each update with the seconds elapsed. */
public interface a_2 {
	void a(float secondsElapsed);
}
