// Stand-in for the 2D engine the game is written against (obfuscated names kept): no renderer.
package org.anddev.andengine.d.c;

/** Scene touch listener. */
public interface d {
}
