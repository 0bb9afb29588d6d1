// Stand-in for the 2D engine the game is written against (obfuscated names kept): no renderer.
package org.anddev.andengine.d.c;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Scene: three layers, a background, update handlers and touch areas. */
public class b {

	/** A layer: the entities attached to it. */
	public static final class Layer {
		public final List<org.anddev.andengine.d.d.c> entities = new CopyOnWriteArrayList<org.anddev.andengine.d.d.c>();

		public void b(final org.anddev.andengine.d.d.c entity) {
			this.entities.add(entity);
		}

		public void c(final org.anddev.andengine.d.d.c entity) {
			this.entities.remove(entity);
		}
	}

	private final Layer[] layers = {new Layer(), new Layer(), new Layer()};
	private final List<org.anddev.andengine.c.b.a_2> updateHandlers = new CopyOnWriteArrayList<org.anddev.andengine.c.b.a_2>();
	private final List<e> touchAreas = new ArrayList<e>();
	public org.anddev.andengine.d.c.a.e background;
	public d touchListener;

	public b(final byte flags) {
	}

	public final Layer c(final int layer) {
		return this.layers[layer];
	}

	public final Layer E_() {
		return this.layers[0];
	}

	public final void a(final d touchListener) {
		this.touchListener = touchListener;
	}

	public final void a(final org.anddev.andengine.d.c.a.e background) {
		this.background = background;
	}

	public final void a(final org.anddev.andengine.c.b.a_2 updateHandler) {
		this.updateHandlers.add(updateHandler);
	}

	public final synchronized void a(final e touchArea) {
		this.touchAreas.add(touchArea);
	}

	public final synchronized void b(final e touchArea) {
		this.touchAreas.remove(touchArea);
	}

	/** One update of the scene's own handlers and of the attached entities that update. */
	public final void a(final float seconds) {
		for (final org.anddev.andengine.c.b.a_2 updateHandler : this.updateHandlers) {
			updateHandler.a(seconds);
		}
		for (final Layer layer : this.layers) {
			for (final org.anddev.andengine.d.d.c entity : layer.entities) {
				if (entity instanceof org.anddev.andengine.c.b.a_2) {
					((org.anddev.andengine.c.b.a_2) entity).a(seconds);
				}
			}
		}
	}

	/** Gives a touch to the top-most registered touch area that contains it. */
	public final boolean a(final org.anddev.andengine.f.a.a_2 touchEvent) {
		final List<e> areas;
		synchronized (this) {
			areas = new ArrayList<e>(this.touchAreas);
		}
		for (int i = areas.size() - 1; i >= 0; i--) {
			if (areas.get(i).contains(touchEvent.x, touchEvent.y) && areas.get(i).a(touchEvent)) {
				return true;
			}
		}
		return false;
	}
}
