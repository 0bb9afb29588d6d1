// Stand-in for the 2D engine the game is written against (obfuscated names kept): no renderer.
package org.anddev.andengine.opengl.b;

import android.graphics.Paint;
import android.graphics.Typeface;

/** Font: a typeface, size and colour that measure text. */
public class a_2 {

	private final Paint paint = new Paint();
	public final float size;
	public final int color;

	public a_2(final Typeface typeface, final float size, final int color) {
		this.paint.setTypeface(typeface);
		this.paint.setTextSize(size);
		this.size = size;
		this.color = color;
	}

	/** The width of the text. */
	public final float a(final String text) {
		return this.paint.measureText(text);
	}
}
