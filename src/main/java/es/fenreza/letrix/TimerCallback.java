package es.fenreza.letrix;

/**
 * Timer callback that spawns the next block while the game is running.
 */
final class TimerCallback implements org.anddev.andengine.c.b.b.a_2 {
	
	final Game game;
	
	TimerCallback(final Game target) {
		game = target;
	}
		
	/**
	 * A block is spawned only while engine.a() is true, the game is not over and blockQueue.isEmpty() is
	 * false; blockQueue.pop() runs before the spawn.
	 */
	@Override
	public final void a() {

		if (	game.engine.a()
					&& !game.gameOver	
					&& !game.blockQueue.isEmpty()) {
				
			game.blockQueue.pop();
			game.spawnNextBlock();
			
		}
	}
}
