// Stand-in for the 2D engine the game is written against (obfuscated names kept): no renderer.
package org.anddev.andengine.a.b;

/** Sound: play and release change state that can be read; nothing is decoded. */
public class a_2 {

	public int plays;
	public boolean released;

	public final void e() {
		this.plays++;
	}

	public final void d() {
		this.released = true;
	}
}
