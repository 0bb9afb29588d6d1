// Stand-in for the 2D engine the game is written against (obfuscated names kept): no renderer.
package org.anddev.andengine.c.a;

/** The camera: a 480-wide portrait scene. */
public class a_2 {
	public static final float WIDTH = 480f;
	public static final float HEIGHT = 800f;
}
