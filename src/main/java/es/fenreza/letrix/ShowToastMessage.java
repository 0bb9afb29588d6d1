/*
 * Runnable that shows the message given at construction as a short toast in the MultiGame context.
 */
package es.fenreza.letrix;

import android.widget.Toast;

 final class ShowToastMessage implements Runnable
{
	final MultiGame game;
	private final String message;
	
	ShowToastMessage(MultiGame activity, String message)
	{
		this.game=activity;
		this.message=message;
	}
	public void run() 
	{
		Toast.makeText(this.game, this.message, Toast.LENGTH_SHORT).show();
	}
}
