/*
 * View click listener that first closes the match down as the promo cancel button does (it cancels
 * endDialog, closes the connection, sets currentTab and finishes the activity), then opens a
 * market details page with an ACTION_VIEW intent.
 */
package es.fenreza.letrix;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import es.fenreza.letrix.core.GameSettings;
import es.fenreza.letrixfr.R;

final class PromoMarketClick implements android.view.View.OnClickListener
{
	final ShowPromoDialog promoHolder;
	PromoMarketClick(ShowPromoDialog dialog)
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
		// The intent is started after finish() has been requested. If no app handles the market
		// URI, ActivityNotFoundException is caught, and any other exception shows the same
		// NO_MARKET_ERROR toast through the application context.
		try 
		{	
			Intent marketIntent = new Intent();
			marketIntent.setAction(Intent.ACTION_VIEW);
			marketIntent.setData(Uri.parse("market://details?id=es.fenreza.letrixfrpro"));
			this.promoHolder.game.startActivity(marketIntent);
		} 
		catch (ActivityNotFoundException e) 
		{
			 Toast.makeText(this.promoHolder.game.getApplicationContext(), this.promoHolder.game.getResources().getText(R.string.NO_MARKET_ERROR), Toast.LENGTH_LONG).show();
		} 
		catch (Exception e) 
		{
			 Toast.makeText(this.promoHolder.game.getApplicationContext(), this.promoHolder.game.getResources().getText(R.string.NO_MARKET_ERROR), Toast.LENGTH_LONG).show();
		}
	}
	
}
