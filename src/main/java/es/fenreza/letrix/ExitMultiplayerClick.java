/*
 * Dialog click listener that sets GameSettings.currentTab to "TAB_MENU_MP" and then finishes the
 * MultiGame activity, ignoring which button was pressed.
 */
package es.fenreza.letrix;

import android.content.DialogInterface;

import es.fenreza.letrix.core.GameSettings;

 final class ExitMultiplayerClick implements android.content.DialogInterface.OnClickListener
{
	final MultiGame game;

	ExitMultiplayerClick(MultiGame activity)
	{
		this.game=activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) 
	{
		GameSettings.currentTab="TAB_MENU_MP";
		this.game.finish();
	}
}
