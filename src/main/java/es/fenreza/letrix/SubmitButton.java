package es.fenreza.letrix;

import org.anddev.andengine.opengl.c.d.b;

import es.fenreza.letrix.core.GameSettings;

/**
 *	Button for submitting the word selected by the user.
 */
final class SubmitButton extends org.anddev.andengine.d.e.d {
	
	final Game game;
	
	SubmitButton(final Game target, final b pTextureRegion) {
		// Placed at (215, 575) with size 62.
		super(215f, 575f, 62f, pTextureRegion);
		game = target;
	}

	/**
	 * Always returns true, so every touch is consumed, even an ignored one.
	 */
	@Override
	public final boolean a(final org.anddev.andengine.f.a.a_2 pSceneTouchEvent) {

		if (game.inputLocked || game.gameOver) {
			return true;
		}
		
		if (pSceneTouchEvent.f()) {
			// A word must be selected before submitting
			if (game.currentWord == null || game.currentWord.equals("")) {
				// Play the error sound
				if (GameSettings.soundEnabled) {
					game.pulseErrorSound.e();
				}
				return true;
			} else {

				// The length is checked before trimming, so padding spaces count towards the
				// minimum of 3.
				if (game.currentWord.length() < 3) {
					// Play the error sound
					if (GameSettings.soundEnabled) {
						game.pulseErrorSound.e();
					}
					
					game.showShortWordToast();

				} else {

					if (GameSettings.soundEnabled) {
						game.menuSound.e();
					}

					// Trim the word and lock input
					game.currentWord = game.currentWord.trim();
					game.wordFound = false;
					// Locks input against further touches while the word is looked up.
					game.inputLocked = true;
					
					game.engine.c();
					
					game.wordFound = game.wordChecker.containsWord(
							game.currentWord);
					// wordAccepted = true hands the scoring and removal to the next game tick.
					if (game.wordFound) {
						game.wordAccepted = true;
					} else {

						// Not found => play the error sound
						if (GameSettings.soundEnabled) {
							game.pulseErrorSound.e();
						}
						
						game.showWordNotFound();
					}
					
					// resumeEngine pairs with engine.c() above; input is unlocked only after it.
					game.resumeEngine();

					game.inputLocked = false;

				}
			}
		}
		return true;
	}

	
}
