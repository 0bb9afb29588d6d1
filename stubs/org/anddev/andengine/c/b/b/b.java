// Stand-in for the 2D engine the game is written against (obfuscated names kept): no renderer.
package org.anddev.andengine.c.b.b;

/** Timer: calls its callback each time its period passes, while it is registered as an update handler. */
public class b implements org.anddev.andengine.c.b.a_2 {

	private float period;
	private float elapsed;
	private final a_2 callback;

	public b(final float seconds, final a_2 callback) {
		this.period = seconds;
		this.callback = callback;
	}

	@Override
	public final void a(final float secondsElapsed) {
		this.elapsed += secondsElapsed;
		while (this.elapsed >= this.period) {
			this.elapsed -= this.period;
			this.callback.a();
		}
	}

	public final void b(final float seconds) {
		this.period = seconds;
	}

	public final void a() {
		this.elapsed = 0;
	}
}
