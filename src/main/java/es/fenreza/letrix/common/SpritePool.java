/*
 * Hands out LetterSprite instances for board letters, blank tiles and numbered buttons. Letter and
 * blank sprites are taken from two free stacks, which recycleLetter refills after sorting each
 * sprite by TileFactory.letterIndex of its letter. Every obtain path resets selection, value and
 * frame, calls b(true) and a_(x, y), and then returns the sprite. clear empties both stacks and
 * drops the button array.
 */
package es.fenreza.letrix.common;

import es.fenreza.letrix.core.GameSettings;
import es.fenreza.letrix.core.TileFactory;

import java.util.Stack;

public final class SpritePool {

	private LetterSprite[] cachedButtons = null;
	private final Stack<LetterSprite> freeLetters = new Stack<LetterSprite>();
	private final Stack<LetterSprite> freeButtons = new Stack<LetterSprite>();
	
	/**
	 * Returns a sprite for the letter at the given index, or a blank one for -1,
	 * reusing a free sprite when there is one.
	 */
	public final LetterSprite obtainLetter(final float x, final float y, final int value, final int index) {
		LetterSprite letterSprite;
		// An index of -1 asks for a blank sprite. A new one gets the tile texture and a space as
		// its letter, while a reused one keeps the letter and region it already has.
		if (index == -1) {
			if (freeButtons.size() > 0) {
				letterSprite = freeButtons.pop();
			} else {
				letterSprite = new LetterSprite(x, y, GameSettings.TileTextures.p());
				letterSprite.setLetter(' ');
			}
		} else {
			// A reused letter sprite may have held any letter, so both its letter and its region
			// are replaced from the index.
			if (freeLetters.size() > 0) {
				letterSprite = freeLetters.pop();
				letterSprite.setLetter(GameSettings.Letters[index]);
				letterSprite.setTextureRegion(GameSettings.letterTextures[index].p());
			} else {
				letterSprite = new LetterSprite(x, y, GameSettings.letterTextures[index].p());
				letterSprite.setLetter(GameSettings.Letters[index]);
			}
		}
		letterSprite.setSelected(false);
		letterSprite.b(true);
		letterSprite.a_(x, y);
		letterSprite.setValue(value);
		letterSprite.setFrame(0);
		return letterSprite;
	}
	
	public final void clear() {
		this.freeLetters.clear();
		this.freeButtons.clear();
		cachedButtons = null;
	}

	/**
	 * Puts the sprite back on the free stack that matches its letter.
	 */
	public final void recycleLetter(final LetterSprite letterSprite) {
		final int value = TileFactory.letterIndex(letterSprite.getLetter());
		// A value above 0 goes back to the letter stack and -2 goes to the blank stack; 0 and any
		// other negative value leave the sprite out of both stacks.
		if (value > 0) {
			freeLetters.push(letterSprite);
		} else if (value < 0) {
			if (value == -2) {
				freeButtons.push(letterSprite);
			}
		}
	}
	
	/**
	 * Returns the button sprite for the given index.
	 */
	public final LetterSprite obtainButton(final float x, final float y, final int value, final int index) {
		LetterSprite letterSprite;
		
		if (cachedButtons == null) {
			// The array has eight slots, so the index must be 0 to 7; any other index throws
			// ArrayIndexOutOfBoundsException here.
			cachedButtons = new LetterSprite[8];
		} 
		
		if (cachedButtons[index] != null) {
			letterSprite = cachedButtons[index];
		} else {
			letterSprite = new LetterSprite(x, y, GameSettings.ButtonTextures[index].p());
			// The letter is the digit one above the index; for example, index 2 gives '3'.
			switch (index) {
			case 0:
				letterSprite.setLetter('1');
				break;
			case 1:
				letterSprite.setLetter('2');
				break;
			case 2:
				letterSprite.setLetter('3');
				break;
			case 3:
				letterSprite.setLetter('4');
				break;
			case 4:
				letterSprite.setLetter('5');
				break;
			case 5:
				letterSprite.setLetter('6');
				break;
			case 6:
				letterSprite.setLetter('7');
				break;
			case 7:
				letterSprite.setLetter('8');
				break;
			}
		}
		letterSprite.setSelected(false);
		letterSprite.b(true);
		letterSprite.a_(x, y);
		letterSprite.setValue(value);
		letterSprite.setFrame(0);
		return letterSprite;
	}
	
}
