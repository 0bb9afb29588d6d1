// Stand-in for the 2D engine the game is written against (obfuscated names kept): no renderer.
package org.anddev.andengine.a.a;

/** Music: play and pause change state that can be read; nothing is decoded. */
public class a_2 {

	public boolean playing;
	public boolean looping;

	public final boolean e() {
		return this.playing;
	}

	/** Play. */
	public final void f() {
		this.playing = true;
	}

	/** Pause. */
	public final void g() {
		this.playing = false;
	}

	/** Pause. */
	public final void h() {
		this.playing = false;
	}

	/** Loop. */
	public final void i() {
		this.looping = true;
	}
}
