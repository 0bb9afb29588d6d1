// Stand-in for the 2D engine the game is written against (obfuscated names kept): no renderer.
package org.anddev.andengine.d.e;

/** Listener told once when an animation ends. */
public interface b {
	void a(a_2 animatedSprite);
}
