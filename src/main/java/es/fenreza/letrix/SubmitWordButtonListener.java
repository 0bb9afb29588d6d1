/*
 * Touch handler for the submit button of the multiplayer game. A found word sets wordAccepted, and
 * a missing or too-short word plays the error sound and shows a toast. It ignores touches while
 * input is locked, before the start, after game over, or when the event's f() check fails.
 */
package es.fenreza.letrix;

import org.anddev.andengine.opengl.c.d.b;

import es.fenreza.letrix.core.GameSettings;

 final class SubmitWordButtonListener extends org.anddev.andengine.d.e.d {
	final MultiGame game;

	SubmitWordButtonListener(MultiGame activity, b texture)
	{
		super(215.0F, 525.0F, 52.0F , texture);
	    this.game = activity;
	}
	public final boolean a(org.anddev.andengine.f.a.a_2 paramTouchEvent) 
	{
		if (this.game.inputLocked) {
	      return true;
	    }
	    if ((this.game.gameOver) || (!this.game.gameStarted) || (!paramTouchEvent.f())) {
	      return true;
	    }
	    if ((this.game.currentWord == null) || (this.game.currentWord.equals(""))) {
	      if (GameSettings.soundEnabled) {
	    	  this.game.pulseErrorSound.e();
	      }
	      return true;
	    }
	    // Words shorter than 3 letters get an error sound and showShortWordToast(); they are not
	    // validated.
	    if (this.game.currentWord.length() < 3) {
	      if (GameSettings.soundEnabled) {
	    	  this.game.pulseErrorSound.e();
	      }
	      this.game.showShortWordToast();
	    } else {
	      if (GameSettings.soundEnabled) {
	    	  this.game.menuSound.e();
	      }
	      // The length test above uses the untrimmed word; for example, "AB " passes it with 3
	      // characters and is then trimmed to "AB" before the lookup.
	      this.game.currentWord = this.game.currentWord.trim();
	      this.game.wordFound = false;
	      // inputLocked stays set from here until after resumeEngine, so this button and the clear
	      // button ignore touches during the lookup; engine.c() runs before the check and
	      // resumeEngine after it.
	      this.game.inputLocked = true;
	      this.game.engine.c();
	      // The word is validated trimmed. A valid word sets wordAccepted, and GameUpdateTask scores it on
	      // the next update.
	      this.game.wordFound = this.game.wordChecker.containsWord(this.game.currentWord.trim());
	      if (this.game.wordFound) {
	        this.game.wordAccepted = true;
	      }
	      else
	      {
	        if (GameSettings.soundEnabled) {
	        	this.game.pulseErrorSound.e();
	        }
	        this.game.showWordNotFound();
	      }
	      this.game.resumeEngine();
	      this.game.inputLocked = false;
    }

    return true;
  }
}
