/*
 * Cancel listener that, when its dialog is cancelled, dismisses the game's waitingDialog, sets
 * currentTab to "TAB_MENU_MP" and finishes the MultiGame activity.
 */
package es.fenreza.letrix;

import android.content.DialogInterface;

import es.fenreza.letrix.core.GameSettings;

 final class ExitOnCancelListener implements DialogInterface.OnCancelListener
{
	final MultiGame game;
	
	ExitOnCancelListener(MultiGame activity)
	{
		this.game=activity;
	}
	@Override
	public void onCancel(DialogInterface dialog)
	{
		this.game.waitingDialog.dismiss();
		GameSettings.currentTab="TAB_MENU_MP";
		this.game.finish();
	}

}
