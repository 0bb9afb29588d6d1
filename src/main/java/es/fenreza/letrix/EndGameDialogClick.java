/*
 * Dialog click listener for the multiplayer game: it calls resumeEngine first, then, if music is
 * enabled and backgroundMusic is non-null, calls g() or f() on it depending on e(), and it cancels
 * the dialog last.
 */
package es.fenreza.letrix;

import android.content.DialogInterface;

import es.fenreza.letrix.core.GameSettings;

final class EndGameDialogClick implements android.content.DialogInterface.OnClickListener
{
	final MultiGame game;
	
	EndGameDialogClick(MultiGame activity)
	{
		this.game=activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		// resumeEngine runs whatever the music setting is.
		this.game.resumeEngine();
		// Toggle background music playback
    	if(GameSettings.musicEnabled)
    	{
    		try 
    		{
    			if(this.game.backgroundMusic!=null)
    			{
    				// Any exception from these calls is caught and ignored, so the dialog is still
    				// cancelled below.
    				if (this.game.backgroundMusic.e())
    				{
    					this.game.backgroundMusic.g();
    				} 
    				else 
    				{
    					this.game.backgroundMusic.f();
    				}
    			}
			} 
    		catch (Exception e)
    		{ }
    	}
		dialog.cancel();
	}
}
