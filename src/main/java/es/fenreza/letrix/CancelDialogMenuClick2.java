/*
 * Dialog click listener that cancels its dialog, then calls returnToMainTab on the MarcoAct passed
 * to its constructor, whatever button was pressed.
 */
package es.fenreza.letrix;

import android.content.DialogInterface;

final class CancelDialogMenuClick2 implements android.content.DialogInterface.OnClickListener 
{
	final MarcoAct activity;
	
	CancelDialogMenuClick2(MarcoAct activity)
	{
		this.activity=activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) 
	{
		dialog.cancel();
		this.activity.returnToMainTab();
	}
}
