// Stand-in for the 2D engine the game is written against (obfuscated names kept): no renderer.
package org.anddev.andengine.a.b;

/** Sound: play and release change state that can be read; nothing is decoded. */
public class a_2 {

	public final String file;
	public int plays;
	public boolean released;

	public a_2(final String file) {
		this.file = file;
	}

	public final void e() {
		this.plays++;
	}

	public final void d() {
		this.released = true;
	}
}
