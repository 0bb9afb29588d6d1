// Stand-in for the 2D engine the game is written against (obfuscated names kept): no renderer.
package org.anddev.andengine.c;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;

/** The engine: an update loop on the main looper at a fixed step, with its scene and managers. */
public class a_2 {

	/** Seconds between two updates. */
	public static final float STEP = 0.05f;

	/** A list of loaded things; a(x) loads one. */
	public static final class Manager<T> {
		public final List<T> loaded = new ArrayList<T>();

		public void a(final T t) {
			this.loaded.add(t);
		}
	}

	private final Handler handler = new Handler(Looper.getMainLooper());
	private final List<org.anddev.andengine.c.b.a_2> updateHandlers = new CopyOnWriteArrayList<org.anddev.andengine.c.b.a_2>();
	private final ConcurrentLinkedQueue<Runnable> runnables = new ConcurrentLinkedQueue<Runnable>();
	private final Manager<org.anddev.andengine.a.b.a_2> sounds = new Manager<org.anddev.andengine.a.b.a_2>();
	private final Manager<org.anddev.andengine.a.a.a_2> music = new Manager<org.anddev.andengine.a.a.a_2>();
	private final Manager<org.anddev.andengine.opengl.c.a.a.a_2> textures = new Manager<org.anddev.andengine.opengl.c.a.a.a_2>();
	private final Manager<org.anddev.andengine.opengl.b.a_2> fonts = new Manager<org.anddev.andengine.opengl.b.a_2>();
	private volatile boolean running;
	private org.anddev.andengine.d.c.b scene;

	/**
	 * Each update advances by the fixed STEP of 0.05 s on the main looper, whatever time really
	 * passed, unlike AndEngine, which updates on its own thread by the measured elapsed time.
	 */
	private final Runnable tick = new Runnable() {
		@Override
		public void run() {
			if (running) {
				update(STEP);
				handler.postDelayed(this, (long) (STEP * 1000));
			}
		}
	};

	/**
	 * The options are ignored here, unlike AndEngine, whose engine keeps them and takes its camera
	 * from them.
	 */
	public a_2(final org.anddev.andengine.c.c.a_2 options) {
	}

	private void update(final float seconds) {
		Runnable runnable;
		while ((runnable = this.runnables.poll()) != null) {
			runnable.run();
		}
		for (final org.anddev.andengine.c.b.a_2 updateHandler : this.updateHandlers) {
			updateHandler.a(seconds);
		}
		if (this.scene != null) {
			this.scene.a(seconds);
		}
	}

	public final boolean a() {
		return this.running;
	}

	public final synchronized void b() {
		if (!this.running) {
			this.running = true;
			this.handler.postDelayed(this.tick, (long) (STEP * 1000));
		}
	}

	public final synchronized void c() {
		this.running = false;
		this.handler.removeCallbacks(this.tick);
	}

	/** Ends the game's updates: drops every update handler and pending runnable. */
	public final void j() {
		this.updateHandlers.clear();
		this.runnables.clear();
	}

	public final org.anddev.andengine.d.c.b d() {
		return this.scene;
	}

	public final void a(final org.anddev.andengine.d.c.b scene) {
		this.scene = scene;
	}

	public final void a(final Runnable runnable) {
		this.runnables.add(runnable);
	}

	public final void a(final org.anddev.andengine.c.b.a_2 updateHandler) {
		this.updateHandlers.add(updateHandler);
	}

	public final void b(final org.anddev.andengine.c.b.a_2 updateHandler) {
		this.updateHandlers.remove(updateHandler);
	}

	public final Manager<org.anddev.andengine.a.b.a_2> f() {
		return this.sounds;
	}

	public final Manager<org.anddev.andengine.a.a.a_2> g() {
		return this.music;
	}

	public final Manager<org.anddev.andengine.opengl.c.a.a.a_2> h() {
		return this.textures;
	}

	public final Manager<org.anddev.andengine.opengl.b.a_2> i() {
		return this.fonts;
	}
}
