/*
 * Dialog click listener that cancels the dialog, then calls returnToMainTab on the MarcoAct it was
 * built with.
 */
package es.fenreza.letrix;

import android.content.DialogInterface;

final class CancelDialogMenuClick implements android.content.DialogInterface.OnClickListener
{
	final MarcoAct activity;
	
	CancelDialogMenuClick(MarcoAct activity)
	{
		this.activity=activity;
	}


	public void onClick(DialogInterface dialog, int which)
	{
		dialog.cancel();
		this.activity.returnToMainTab();
	}
}
