// Stand-in for the 2D engine the game is written against (obfuscated names kept): physics handed on to Box2D.
package org.anddev.andengine.e.b.a;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Box2D;
import com.badlogic.gdx.physics.box2d.World;

import java.util.concurrent.CopyOnWriteArrayList;

/** Physics world stepped on each update; its connectors move their shapes with their bodies. */
public class e implements org.anddev.andengine.c.b.a_2 {

	/** Pixels to a metre. */
	static final float PIXELS_PER_METRE = 32f;

	/** The registered connectors; a(shape) finds the one of a shape. */
	public static final class Connectors extends CopyOnWriteArrayList<b> {
		public b a(final org.anddev.andengine.d.d.c shape) {
			for (final b connector : this) {
				if (connector.shape == shape) {
					return connector;
				}
			}
			return null;
		}
	}

	static {
		Box2D.init();
	}

	final World world;
	private final float step;
	private float elapsed;
	private final Connectors connectors = new Connectors();

	public e(final int stepsPerSecond, final Vector2 gravity) {
		this.world = new World(gravity, false);
		this.step = 1f / stepsPerSecond;
	}

	@Override
	public final synchronized void a(final float secondsElapsed) {
		this.elapsed += secondsElapsed;
		while (this.elapsed >= this.step) {
			this.elapsed -= this.step;
			this.world.step(this.step, 8, 3);
		}
		for (final b connector : this.connectors) {
			final Vector2 position = connector.body.getPosition();
			connector.shape.a_(position.x * PIXELS_PER_METRE - connector.shape.width / 2,
					position.y * PIXELS_PER_METRE - connector.shape.height / 2);
		}
	}

	public final void a(final Vector2 gravity) {
		this.world.setGravity(gravity);
	}

	public final void a(final b connector) {
		this.connectors.add(connector);
	}

	public final void b(final b connector) {
		this.connectors.remove(connector);
	}

	public final Connectors a() {
		return this.connectors;
	}

	public final synchronized void a(final Body body) {
		this.world.destroyBody(body);
	}
}
