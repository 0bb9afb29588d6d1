// Stand-in for the 2D engine the game is written against (obfuscated names kept): physics handed on to Box2D.
package org.anddev.andengine.e.b.a;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;

/** Physics factory: fixture definitions and box bodies made from shapes. */
public final class d {

	public static FixtureDef a(final float density, final float elasticity, final float friction) {
		final FixtureDef fixtureDef = new FixtureDef();
		fixtureDef.density = density;
		fixtureDef.restitution = elasticity;
		fixtureDef.friction = friction;
		return fixtureDef;
	}

	public static Body a(final e world, final org.anddev.andengine.d.d.c shape, final BodyDef.BodyType type, final FixtureDef fixtureDef) {
		final BodyDef bodyDef = new BodyDef();
		bodyDef.type = type;
		bodyDef.position.set((shape.x + shape.width / 2) / e.PIXELS_PER_METRE, (shape.y + shape.height / 2) / e.PIXELS_PER_METRE);
		final PolygonShape box = new PolygonShape();
		box.setAsBox(shape.width / 2 / e.PIXELS_PER_METRE, shape.height / 2 / e.PIXELS_PER_METRE);
		fixtureDef.shape = box;
		synchronized (world) {
			final Body body = world.world.createBody(bodyDef);
			body.createFixture(fixtureDef);
			box.dispose();
			return body;
		}
	}
}
