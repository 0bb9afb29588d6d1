/*
 * Dialog click listener that cancels the dialog it belongs to, whichever button id it receives.
 */
package es.fenreza.letrix;

import android.content.DialogInterface;

final class CancelDialogClick implements android.content.DialogInterface.OnClickListener
{
	final MarcoAct marcoAct;
	
	CancelDialogClick(MarcoAct activity)
	{
		this.marcoAct=activity;
	}

	public void onClick(DialogInterface dialog, int id)
	{
		dialog.cancel();
	}
}
