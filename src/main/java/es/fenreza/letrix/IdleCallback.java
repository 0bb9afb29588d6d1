package es.fenreza.letrix;

/**
 * Callback that starts a new round when the board allows it
 * and the game has not ended.
 */
final class IdleCallback implements org.anddev.andengine.c.b.b.a_2 {

	/** The game. */
	final Game2 game;

	/**
	 * Instantiates a new idle callback.
	 *
	 * @param game the game
	 */
	IdleCallback(final Game2 game) {

		this.game = game;

	}

	@Override
	public final void a() {

		// Needs board.a() true, the game not ended and roundQueue.a() false; newRound then gets
		// roundQueue.b().
		if (this.game.board.a() && !this.game.gameEnded && !this.game.roundQueue.a()) {

			/* Restart board */
			this.game.newRound(this.game.roundQueue.b());

		}

	}

}
