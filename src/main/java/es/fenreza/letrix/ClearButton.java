package es.fenreza.letrix;

import org.anddev.andengine.opengl.c.d.b;

import es.fenreza.letrix.core.GameSettings;
import es.fenreza.letrix.common.LetterSprite;

/**
 * Button for clearing the word currently selected by the user.
 */
final class ClearButton extends org.anddev.andengine.d.e.d {
	
	final Game game;
	
	ClearButton(final Game target, final b pTextureRegion) {
		
		// Placed at (30, 575) with size 62.
		super(30f, 575f, 62f, pTextureRegion);
		game = target;
    	
	}

	@Override
	public final boolean a(final org.anddev.andengine.f.a.a_2 pSceneTouchEvent) {

		if (!game.inputLocked && !game.gameOver) {

			if (pSceneTouchEvent.f()) {
				// An empty selection only plays the error sound.
				if (game.currentWord == null || game.currentWord.length() <= 0) {
					if (GameSettings.soundEnabled) {
						game.pulseErrorSound.e();
					}
				} else {
					game.currentWord = "";
					game.wordText.a(game.currentWord);
					// Center the word text horizontally
					final float x = (240f - game.wordText.f() / 2);
					// With an empty word the width is 0, so x is 240; y stays at 640.
					game.wordText.a_(x, 640f);
					// The deselect sound plays only if any letter was selected.
					if (game.activeBlocks.size() > 0 && GameSettings.soundEnabled) {
						game.deselectSound.e();
					}
					for (final LetterSprite s : game.activeBlocks) {
						// Each sprite is reset to frame 0 and unselected before the list is cleared.
						s.setFrame(0);
						s.setSelected(false);
					}
					game.activeBlocks.clear();
					return true;
				}

			}
		}

		// No more actions are necessary here
		return true;
	}

	
}
