/*
 * View click listener for the result dialog's exit button: it cancels game.endDialog, closes the
 * connection, sets currentTab to "TAB_MENU_MP" and finishes the activity.
 */
package es.fenreza.letrix;

import android.view.View;

import es.fenreza.letrix.core.GameSettings;

final class ResultDialogExitClick implements android.view.View.OnClickListener
{
	final ShowResultDialog dialogHolder;
	
	ResultDialogExitClick(ShowResultDialog dialog)
	{
		this.dialogHolder=dialog;
	}
	@Override
	public void onClick(View v) 
	{
		this.dialogHolder.game.endDialog.cancel();
		this.dialogHolder.game.closeConnection();
		GameSettings.currentTab="TAB_MENU_MP";
		this.dialogHolder.game.finish();
	}	
}
