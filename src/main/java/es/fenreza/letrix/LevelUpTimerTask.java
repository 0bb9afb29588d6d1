package es.fenreza.letrix;

import java.util.TimerTask;

 final class LevelUpTimerTask extends TimerTask
{
	final MultiGame game;
	
	LevelUpTimerTask(MultiGame activity)
	{
		this.game=activity;
	}
	@Override
	public void run() 
	{
		if(!this.game.gameOver&&!this.game.levelFinished)
		{
			// secondsToLevelUp drops by one on each run. At 0 it goes back to 30 and the level
			// rises.
			this.game.secondsToLevelUp--;
			if(this.game.secondsToLevelUp==0&&!this.game.gameOver&&!this.game.gameWon)
			{
				this.game.secondsToLevelUp=30L;
				this.game.level++;
				this.game.connectTask = new StatusTask(this.game).execute(new String[] {"Level up...!"});
				this.game.startLevel();
			}
		}
	}
}
