/*
 * Runs the per-update logic of the multiplayer game and reaches all game state through
 * callback.game. While the game is not over, it scores an accepted word by removing its tiles, and
 * it removes incoming pieces whose D_() is above 432. Each removal lowers spawnCount. After that,
 * the game ends when spawnCount equals maxPieces, and the final score is sent while gameOver
 * holds.
 */
package es.fenreza.letrix;

import es.fenreza.letrix.core.GameSettings;
import es.fenreza.letrix.core.TileFactory;
import es.fenreza.letrix.common.LetterSprite;

final class GameUpdateTask implements Runnable {

	final GameUpdateCallback callback;
	
	GameUpdateTask(GameUpdateCallback caller)
	{
		this.callback=caller;
	}
	
	@Override
	public void run() 
	{
		if (!this.callback.game.gameOver) {
			// wordAccepted is set by SubmitWordButtonListener after a valid word; this block consumes it
			// once and clears it.
			if (this.callback.game.wordAccepted)
			{
				// Each selected tile adds TileFactory.letterScore of its letter, is removed from
				// placedPieces and through removePiece, and lowers spawnCount by one; for example,
				// tiles scoring 1, 2 and 1 add 4 to score and lower spawnCount by 3.
				int scoreInc = 0;
				if (GameSettings.soundEnabled)
				{
	              this.callback.game.explosionSound.e();
				}
				synchronized (this.callback.game.selectedTiles)
				{
					for (LetterSprite letter : this.callback.game.selectedTiles)
					{
						scoreInc += TileFactory.letterScore(letter.getLetter());
						this.callback.game.placedPieces.remove(letter);
							this.callback.game.removePiece(letter);
							this.callback.game.spawnCount -= 1;
					}
					this.callback.game.selectedTiles.clear();
              }
				this.callback.game.score += scoreInc;
				// longestWord keeps the longest word so far and is replaced only by a strictly
				// longer one.
				if (this.callback.game.currentWord.length() > this.callback.game.longestWord
					.length())
				{
					this.callback.game.longestWord = this.callback.game.currentWord;
				}
              this.callback.game.updateScoreLabels();
              // sendMove reads the length of currentWord, so it must run before currentWord is
              // cleared on the next line.
              this.callback.game.sendMove(this.callback.game.score, this.callback.game.currentWord.length());
              this.callback.game.currentWord = "";
              this.callback.game.wordText.a(this.callback.game.currentWord);
              this.callback.game.wordAccepted = false;
          }

          // Matching pieces are collected in pendingPieces and taken out of incomingPieces only
          // after the loop, so the list is not changed while it is being iterated; pendingPieces
          // is then cleared for the next update.
          synchronized (this.callback.game.incomingPieces)
          {
              if (this.callback.game.incomingPieces.size() > 0)
              {
                  for (LetterSprite letter : this.callback.game.incomingPieces)
                  {
                      if (letter.D_() > 432.0F)
                      {
                      	this.callback.game.pendingPieces.add(letter);
                          this.callback.game.removePiece(letter);
                          if (GameSettings.soundEnabled) 
                          {
                        	  this.callback.game.explosionSound.e();
                          }
                          this.callback.game.spawnCount -= 1;
                      }
                  }
                  for (LetterSprite letter : this.callback.game.pendingPieces) 
                  {
                	  this.callback.game.incomingPieces.remove(letter);
                  }
                  this.callback.game.pendingPieces.clear();
              }
          }
      }

      // Compared with ==, so this fires only while spawnCount is exactly maxPieces, and again on
      // each update that holds that value.
      if (this.callback.game.spawnCount == this.callback.game.maxPieces) 
      {
    	  this.callback.game.setGameOver();
      }

      if (this.callback.game.gameOver) {
    	  this.callback.game.sendFinalScore();
      }
	}
}
