// Stand-in for the 2D engine the game is written against (obfuscated names kept): physics handed on to Box2D.
package org.anddev.andengine.e.b.a;

import com.badlogic.gdx.physics.box2d.Body;

/** Physics connector: a shape and the body that moves it. */
public class b {

	final org.anddev.andengine.d.d.c shape;
	final Body body;

	public b(final org.anddev.andengine.d.d.c shape, final Body body) {
		this.shape = shape;
		this.body = body;
	}

	public final Body a() {
		return this.body;
	}
}
