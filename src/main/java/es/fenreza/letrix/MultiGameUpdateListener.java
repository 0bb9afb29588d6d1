/*
 * On each a() call, takes one entry from game.pieceSpawner and passes it to spawnPiece, but only
 * when engine.a() holds, the game is neither over nor won, and the spawner is non-empty.
 */
package es.fenreza.letrix;

 final class MultiGameUpdateListener implements org.anddev.andengine.c.b.b.a_2
	{
		final MultiGame game;

		MultiGameUpdateListener(MultiGame activity) 
		{
			this.game = activity;
		}

		public final void a() 
		{
			if(this.game.engine.a()&&!game.gameOver&&!game.gameWon&&!game.pieceSpawner.isEmpty())
			{
				game.spawnPiece(game.pieceSpawner.pop());
			}
		}
	}
