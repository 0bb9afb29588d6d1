// Stand-in for the 2D engine the game is written against (obfuscated names kept): no renderer.
package org.anddev.andengine.d.d;

/** Shape: position, size, colour and visibility. */
public class c {

	public float x;
	public float y;
	public float width;
	public float height;
	public float red = 1, green = 1, blue = 1;
	public boolean visible = true;

	public c(final float x, final float y, final float width, final float height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public final float C_() {
		return this.x;
	}

	public final float D_() {
		return this.y;
	}

	public void a_(final float x, final float y) {
		this.x = x;
		this.y = y;
	}

	public final void a(final float red, final float green, final float blue) {
		this.red = red;
		this.green = green;
		this.blue = blue;
	}

	public final void b(final boolean visible) {
		this.visible = visible;
	}

	public final boolean contains(final float x, final float y) {
		return x >= this.x && x <= this.x + this.width && y >= this.y && y <= this.y + this.height;
	}
}
