// Stand-in for the 2D engine the game is written against (obfuscated names kept): no renderer.
package org.anddev.andengine.c.c.a;

/** Resolution policy that keeps the camera's ratio. */
public class c {
}
