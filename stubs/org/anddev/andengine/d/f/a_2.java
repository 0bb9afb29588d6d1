// Stand-in for the 2D engine the game is written against (obfuscated names kept): no renderer.
package org.anddev.andengine.d.f;

/** Text that can be changed; its width comes from its font. */
public class a_2 extends org.anddev.andengine.d.d.c {

	private final org.anddev.andengine.opengl.b.a_2 font;
	public String text;

	public a_2(final float x, final float y, final org.anddev.andengine.opengl.b.a_2 font, final String text, final int maxLength) {
		super(x, y, 0, font.size);
		this.font = font;
		a(text);
	}

	public a_2(final float y, final org.anddev.andengine.opengl.b.a_2 font, final String text) {
		this(0, y, font, text, text.length());
	}

	public final void a(final String text) {
		this.text = text;
		this.width = this.font.a(text);
	}

	public final float f() {
		return this.width;
	}
}
