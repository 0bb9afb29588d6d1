// Stand-in for the 2D engine the game is written against (obfuscated names kept): no renderer.
package org.anddev.andengine.f.a;

import android.view.MotionEvent;

/** Touch event in scene coordinates. */
public class a_2 {

	public final int action;
	public final float x;
	public final float y;

	public a_2(final int action, final float x, final float y) {
		this.action = action;
		this.x = x;
		this.y = y;
	}

	/** True for a press. */
	public final boolean f() {
		return this.action == MotionEvent.ACTION_DOWN;
	}
}
