package es.fenreza.letrix;

/**
 * Callback that starts a new round when the board allows it
 * and the game has not ended.
 */
final class IdleCallback implements org.anddev.andengine.c.b.b.a_2 {

	/** The game. */
	final Game game;

	/**
	 * Instantiates a new idle callback.
	 *
	 * @param game the game
	 */
	IdleCallback(final Game game) {

		this.game = game;

	}

	@Override
	public final void a() {

		// Needs the engine running, the game not over and blockQueue not empty; the block is then
		// popped and spawned.
		if (this.game.engine.a() && !this.game.gameOver && !this.game.blockQueue.isEmpty()) {

			/* Restart board */
			this.game.blockQueue.pop();
			this.game.spawnNextBlock();

		}

	}

}
