// Stand-in for the 2D engine the game is written against (obfuscated names kept): no renderer.
package org.anddev.andengine.d.e;

/** Animated sprite: shows the frames of its tiled region, each for its duration. */
public class a_2 extends org.anddev.andengine.d.b.a_2 implements org.anddev.andengine.c.b.a_2 {

	private final org.anddev.andengine.opengl.c.d.c region;
	private long[] durations;
	private int lastFrame;
	private b listener;
	private long shownMillis;

	public a_2(final float x, final float y, final org.anddev.andengine.opengl.c.d.c region) {
		super(x, y, region.width, region.height);
		this.region = region;
	}

	public final org.anddev.andengine.opengl.c.d.c b() {
		return this.region;
	}

	/** Plays the frames 0 to lastFrame for the given durations, then tells the listener. */
	public final void a(final long[] durations, final int lastFrame, final b listener) {
		this.durations = durations;
		this.lastFrame = lastFrame;
		this.listener = listener;
		this.shownMillis = 0;
		this.region.a(0);
	}

	/** Advanced by the scene on each update while the sprite is attached. */
	@Override
	public final void a(final float secondsElapsed) {
		this.shownMillis += (long) (secondsElapsed * 1000);
		while (this.durations != null && this.shownMillis >= this.durations[this.region.tile]) {
			this.shownMillis -= this.durations[this.region.tile];
			if (this.region.tile == this.lastFrame) {
				this.durations = null;
				this.listener.a(this);
			} else {
				this.region.a(this.region.tile + 1);
			}
		}
	}
}
