/*
 * Touch handler that pushes false onto game.pieceSpawner when the game has started and is not
 * over, the event's f() check passes and a scene exists; it returns true in every case.
 */
package es.fenreza.letrix;

import org.anddev.andengine.opengl.c.d.b;

 final class PauseButtonListener extends org.anddev.andengine.d.e.d {
	final MultiGame game;

	PauseButtonListener(MultiGame activity, b texture)
	{
		super(400.0F, 525.0F, 52.0F, texture);
	    this.game = activity;
	}

	public final boolean a(org.anddev.andengine.f.a.a_2 paramTouchEvent) {
		if ((!this.game.gameOver) && (this.game.gameStarted) && (paramTouchEvent.f()) && (this.game.scene != null))
		{
			this.game.pieceSpawner.push(false);
		}
	    return true;
	  }
}
