// Stand-in for the 2D engine the game is written against (obfuscated names kept): no renderer.
package org.anddev.andengine.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

/** Game activity base: b() makes the engine, c() loads resources, d() builds the scene, e() runs once loaded. */
public abstract class LayoutGameActivity extends Activity {

	public org.anddev.andengine.c.a_2 engine;
	private boolean loaded;

	protected abstract int g();

	protected abstract int h();

	public abstract org.anddev.andengine.c.a_2 b();

	public abstract void c();

	public abstract org.anddev.andengine.d.c.b d();

	public abstract void e();

	/** Engine hook; the stand-in has no work of its own here. */
	public void a() {
	}

	/** Runs the runnable on the next update. */
	public void a(final Runnable runnable) {
		this.engine.a(runnable);
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.engine = b();
		setContentView(g());
		findViewById(h()).setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(final View v, final MotionEvent event) {
				final org.anddev.andengine.d.c.b scene = engine.d();
				if (scene != null && v.getWidth() > 0 && v.getHeight() > 0) {
					scene.a(new org.anddev.andengine.f.a.a_2(event.getActionMasked(),
							event.getX() * org.anddev.andengine.c.a.a_2.WIDTH / v.getWidth(),
							event.getY() * org.anddev.andengine.c.a.a_2.HEIGHT / v.getHeight()));
				}
				return true;
			}
		});
	}

	/** Loading waits for the first resume, so that the subclass's onCreate has run. */
	@Override
	protected void onResume() {
		super.onResume();
		if (!this.loaded) {
			this.loaded = true;
			c();
			this.engine.a(d());
			e();
		}
		this.engine.b();
	}

	@Override
	protected void onPause() {
		super.onPause();
		this.engine.c();
	}
}
