// Stand-in for the 2D engine the game is written against (obfuscated names kept): no renderer.
package org.anddev.andengine.opengl.c.d;

/** Tiled texture region: tiles of one row, one of which is shown. */
public class c extends a_2 {

	public final int columns;
	public int tile;

	public c(final org.anddev.andengine.opengl.c.a.a.a_2 atlas, final int x, final int y, final int width, final int height, final int columns) {
		super(atlas, x, y, width, height);
		this.columns = columns;
	}

	public final void a(final int tile) {
		this.tile = tile;
	}

	public final int m() {
		return this.columns;
	}

	/** A copy, so that sprites sharing an image show their own tiles. */
	public final c p() {
		return new c(this.atlas, this.x, this.y, this.width, this.height, this.columns);
	}
}
