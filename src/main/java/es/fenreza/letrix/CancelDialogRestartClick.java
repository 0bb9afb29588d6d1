/*
 * Dialog click listener that cancels the dialog, then hands its MarcoAct to the static
 * MarcoAct.resetGame, whatever button was pressed.
 */
package es.fenreza.letrix;

import android.content.DialogInterface;

final class CancelDialogRestartClick implements android.content.DialogInterface.OnClickListener
{
	final MarcoAct activity;
	
	CancelDialogRestartClick(MarcoAct activity)
	{
		this.activity=activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) 
	{
		dialog.cancel();
		MarcoAct.resetGame(this.activity);
	}
}
