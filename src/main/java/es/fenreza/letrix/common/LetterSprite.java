package es.fenreza.letrix.common;

import es.fenreza.letrix.core.GameSettings;

public final class LetterSprite extends FrameSprite {
	
	private char letter;
	private int value;
	private boolean selected = false;

	public LetterSprite(final float pX, final float pY, final org.anddev.andengine.opengl.c.d.c pTextureRegion) {
		super(pX, pY, pTextureRegion);
	}
	
	/**
	 * @return the letter
	 */
	public final char getLetter() {
		return letter;
	}

	/**
	 * @param letter the letter to set
	 */
	public final void setLetter(char letter) {
		this.letter = letter;
	}

	public final void setValue(int value) {
		this.value = value;
	}

	/**
	 * @param selected the selected to set
	 */
	public final void setSelected(boolean selected) {
		this.selected = selected;
	}

	@Override
	public final boolean a(org.anddev.andengine.f.a.a_2 touchEvent) {
		if(touchEvent.f()) {
			GameSettings.GameScene.onLetterSelected(this);
		}
		return true;
	}

	/**
	 * @return the selected
	 */
	public final boolean isSelected() {
		return selected;
	}

	/**
	 * @return the value
	 */
	public final int getValue() {
		return value;
	}

}
