package es.fenreza.letrix;

import org.anddev.andengine.opengl.c.d.b;

/**
 * Button for pausing the game.
 */
final class PauseButton extends org.anddev.andengine.d.e.d {
	
	final Game game;
	
	PauseButton(final Game target, final b pTextureRegion) {
		// Placed at (400, 575) with size 62.
		super(400f, 575f, 62f, pTextureRegion);
		game = target;
	}

	@Override
	public final boolean a(final org.anddev.andengine.f.a.a_2 pSceneTouchEvent) {
		if (game.gameOver) {
			return true;
		}

		if (pSceneTouchEvent.f()) {
			// Check if the scene is set
			if (null != game.scene) {
				game.blockQueue.push(false);
			}

		}
		// No more actions are necessary here
		return true;
	}

	
}
