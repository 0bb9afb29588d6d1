/*
 * View click listener that dismisses the dialog it was given, then passes the stored activity to
 * the static MarcoAct.restartGame.
 */
package es.fenreza.letrix;

import android.view.View;

final class DismissDialogRestartClick implements android.view.View.OnClickListener
{
	final MarcoAct activity;
	private final android.app.Dialog dialog;
	
	DismissDialogRestartClick(MarcoAct activity, android.app.Dialog dialog)
	{
		this.activity=activity;
		this.dialog=dialog;
	}
	
	@Override
	public void onClick(View v) 
	{
		dialog.dismiss();
		MarcoAct.restartGame(activity);
		
	}
}
