/*
 * View click listener on the promo dialog that cancels game.endDialog, closes the connection, sets
 * currentTab to "TAB_MENU_MP" and finishes the activity; it reaches the game through
 * ShowPromoDialog.
 */
package es.fenreza.letrix;

import android.view.View;

import es.fenreza.letrix.core.GameSettings;

final class PromoCancelClick implements android.view.View.OnClickListener
{
	final ShowPromoDialog promoHolder;
	
	PromoCancelClick(ShowPromoDialog dialog)
	{
		this.promoHolder=dialog;
	}
	@Override
	public void onClick(View v) 
	{
		this.promoHolder.game.endDialog.cancel();
		this.promoHolder.game.closeConnection();
		GameSettings.currentTab="TAB_MENU_MP";
		this.promoHolder.game.finish();
	}	
}
