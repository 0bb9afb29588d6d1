package es.fenreza.letrix;

import es.fenreza.letrix.core.GameSettings;
import es.fenreza.letrix.core.TileFactory;
import es.fenreza.letrix.common.LetterSprite;
import es.fenreza.letrix.common.Tile;

import java.util.Iterator;

/**
 * Class holding the game logic run on every update.
 */
final class GameTickRunnable implements Runnable {
	
	final UpdateHandler handler;
	
	GameTickRunnable(final UpdateHandler target) {
		handler = target;
	}

	@Override
	public final void run() {
		
		if (!handler.game.gameOver) {

			// wordAccepted is set by SubmitButton when a word is accepted; here the selected letters are
			// scored and removed once.
			if (handler.game.wordAccepted) {

				if (GameSettings.soundEnabled) {
					handler.game.explosionSound.e();
				}
				
				int bonus = 0;
				// Locked so that the selection cannot change while it is being scored and cleared.
				synchronized (handler.game.activeBlocks) {
					// Remove letters and update text
					for (final LetterSprite s : handler.game.activeBlocks) {
						bonus += TileFactory.letterScore(s.getLetter());
						handler.game.fallingBlocks.remove(s);
						handler.game.removeLetter(s, true);
						// dropCount falls by one for each letter removed.
						handler.game.dropCount--;
					}
					handler.game.activeBlocks.clear();
				}
				
				handler.game.score += bonus;

				// A new longest word
				if (handler.game.currentWord.length() > handler.game.longestWord.length()) {
					handler.game.longestWord = handler.game.currentWord;
				}
				
				handler.game.scoreText.a(String.valueOf(handler.game.score));
				
				// Update target count
				handler.game.targetCount--;
				
				handler.game.countText.a("# " + handler.game.targetCount);

				// Reset the current word
				handler.game.currentWord = "";

				handler.game.wordText.a(handler.game.currentWord);

				handler.game.wordAccepted = false;
			}

			// Exact equality: the level ends only when the count reaches zero.
			if (handler.game.targetCount == 0) {

				// Next level
				handler.game.level++;
							
				// Stop the level's timers and update handler
				handler.game.engine.b(handler.game.spawnTimer);
				handler.game.engine.b(handler.game.dropTimer);
				handler.game.engine.b(handler.game.updateHandler);

				// Level completed -> bonus points
				handler.game.score += 30 - handler.game.fallingBlocks.size();

				for (final Tile tile : handler.game.getTiles()) {
					// Pieces deactivation
					tile.b(false);
				}
				// Tiles are deactivated before both lists are cleared.
				handler.game.getPooledTiles().clear();
				handler.game.getTiles().clear();
				
				// In mode 0 all leftover blocks are removed.
				if (handler.game.mode == 0) {
					final Iterator<LetterSprite> iter = handler.game.fallingBlocks.iterator();
					while (iter.hasNext()) {
						handler.game.removeLetter(iter.next(), false);
					}
					// In other modes the leftover falling blocks carry over into the next level.
					handler.game.fallingBlocks.clear();
				}
				
				if (GameSettings.soundEnabled) {
					handler.game.successSound.e();
				}

				handler.game.showLevelEnd();
			}
		}

		// Runs on every tick while dropCount stays exactly 42.
		if (handler.game.dropCount == 42) { // Save the score when the block count reaches 42
			handler.game.saveScore();
		}
		
		// Checked outside the not-game-over branch, so it runs on every tick once the game is
		// over.
		if (handler.game.gameOver) {
			handler.game.handleGameOver();
		}
	}
}
