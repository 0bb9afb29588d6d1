/*
 * Runnable that starts a new StatusTask with the READY string and keeps the value returned by
 * execute in game.connectTask.
 */
package es.fenreza.letrix;

import es.fenreza.letrixfr.R;

 final class ShowReadyTextRunnable implements Runnable
{
	final MultiGame game;

	ShowReadyTextRunnable(MultiGame activity)
	{
		this.game=activity;
	}

	@Override
	public void run() 
	{
		this.game.connectTask = new StatusTask(this.game).execute(this.game.getResources().getString(R.string.READY));
	}
}
