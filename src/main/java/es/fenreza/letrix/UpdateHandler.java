package es.fenreza.letrix;

/**
 * 
 * Update handler that hands the game tick logic to the game
 * through <code>Game.a</code> on every update.
 *
 */
final class UpdateHandler implements org.anddev.andengine.c.b.a_2 {

	final Game game;
	
	UpdateHandler(final Game target) {
		game = target;
	}
	
	/**
	 * A new GameTickRunnable is passed to game.a on every update; the elapsed time is not used.
	 */
	@Override
	public final void a(final float pSecondsElapsed) {
		
		game.a(new GameTickRunnable(this));       
		
	}
}
