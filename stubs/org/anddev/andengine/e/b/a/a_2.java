// Stand-in for the 2D engine the game is written against (obfuscated names kept): physics handed on to Box2D.
package org.anddev.andengine.e.b.a;

import com.badlogic.gdx.math.Vector2;

/** Physics world with a fixed step. */
public class a_2 extends e {

	public a_2(final int stepsPerSecond, final Vector2 gravity) {
		super(stepsPerSecond, gravity);
	}
}
