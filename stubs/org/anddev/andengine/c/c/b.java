// Stand-in for the 2D engine the game is written against (obfuscated names kept): no renderer.
package org.anddev.andengine.c.c;

/** Screen orientation. */
public enum b {
	PORTRAIT
}
