package es.fenreza.letrix;

final class StartMultiplayerRunnable implements Runnable
{
	final MultiGame game;
	
	StartMultiplayerRunnable(MultiGame activity)
	{
		this.game=activity;
	}
	
	@Override
	public void run() 
	{
		MultiGame.delay();
        // Sends the letter sequence and the fixed language code "FR" only after MultiGame.delay()
        // returns.
        this.game.serverThread.sendPlayerInfo(this.game.serverThread.getValues(), "FR");
	}
}
