// Stand-in for the 2D engine the game is written against (obfuscated names kept): no renderer.
package org.anddev.andengine.c.c;

/** Engine options: orientation, resolution policy, camera, and whether sound and music are needed. */
public class a_2 {

	public a_2(final b orientation, final org.anddev.andengine.c.c.a.c resolutionPolicy, final org.anddev.andengine.c.a.a_2 camera) {
	}

	/** The stand-in has no separate touch or render options: the options stand for themselves. */
	public final a_2 a() {
		return this;
	}

	/** Sound is needed. */
	public final a_2 i() {
		return this;
	}

	/** Music is needed. */
	public final a_2 k() {
		return this;
	}
}
