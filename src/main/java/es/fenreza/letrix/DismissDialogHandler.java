/*
 * Handler that dismisses the game's waitingDialog on any message, without reading what the message
 * holds.
 */
package es.fenreza.letrix;

import android.os.Handler;
import android.os.Message;

final class DismissDialogHandler extends Handler
{
	final MultiGame game;
	
	DismissDialogHandler(MultiGame activity)
	{
		this.game=activity;
	}
	
	@Override
	public void handleMessage(Message msg) 
	{
		this.game.waitingDialog.dismiss();
	}
}
