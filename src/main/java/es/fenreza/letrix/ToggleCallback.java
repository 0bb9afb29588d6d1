package es.fenreza.letrix;

/**
 * Timer callback that calls <code>push(false)</code> on the game's block queue.
 */
final class ToggleCallback implements org.anddev.andengine.c.b.b.a_2 {
	
	final Game game;
	
	ToggleCallback(final Game target) {
		game = target;
	}
	
	@Override
	public final void a() {
		// Does the same queue call as the pause button.
		game.blockQueue.push(false);
	}

}
