/*
 * Touch handler for the button that empties the multiplayer word in progress: it clears
 * currentWord and its text, plays the deselect sound if tiles were chosen, and puts every selected
 * tile back to frame 0 and unselected. It ignores touches while input is locked, before the start,
 * after game over, or when the event's f() check fails.
 */
package es.fenreza.letrix;

import org.anddev.andengine.opengl.c.d.b;

import es.fenreza.letrix.core.GameSettings;
import es.fenreza.letrix.common.LetterSprite;

 final class ClearWordButtonListener extends org.anddev.andengine.d.e.d {
	final MultiGame game;

	ClearWordButtonListener(MultiGame activity, b texture)
	{
		super(30.0F, 525.0F, 52.0F, texture);
	    this.game = activity;
	}
	public final boolean a(org.anddev.andengine.f.a.a_2 paramTouchEvent) {
		if (this.game.inputLocked) 
		{
			return true;
		}
		if ((this.game.gameOver) || (!this.game.gameStarted) || (!paramTouchEvent.f()))
		{
			return true;
		}
		if ((this.game.currentWord == null) || (this.game.currentWord.length() <= 0)) 
		{
			if (GameSettings.soundEnabled) 
			{
				this.game.pulseErrorSound.e();
			}
			return true;
		}
		this.game.currentWord = "";
		this.game.wordText.a(this.game.currentWord);
		// newX is 240 minus half of wordText.f(); for example, an f() of 100 gives 190.
		float newX = 240.0F - this.game.wordText.f() / 2.0F;
		this.game.wordText.a_(newX, 590.0F);

		if (this.game.selectedTiles.size() > 0)
		{
			if (GameSettings.soundEnabled)
			{
				this.game.deselectSound.e();
			}
		}
		for (LetterSprite letter : this.game.selectedTiles) 
		{
			letter.setFrame(0);
			letter.setSelected(false);
		}
		// The list is cleared only after the loop has reset each tile, so no tile stays marked as
		// selected.
		this.game.selectedTiles.clear();

		return true;
	}
}
