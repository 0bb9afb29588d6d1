package es.fenreza.letrix;

/**
 * Callback that, on each a(float) call, wraps itself in a new GameUpdateTask and passes that task
 * to game.a.
 */
final class GameUpdateCallback implements org.anddev.andengine.c.b.a_2 {
	  final MultiGame game;

	  GameUpdateCallback(MultiGame activity)
	  {
	    this.game = activity;
	  }

	  public final void a(float pSecondsElapsed) {
	    this.game.a(new GameUpdateTask(this));
	  }
}
