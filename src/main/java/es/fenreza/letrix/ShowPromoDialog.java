/*
 * Runnable that builds and shows the promotional dialog from the cartelfindemo layout in a
 * MyTheme-wrapped context, and stores it in game.endDialog so that PromoMarketClick and
 * PromoCancelClick can cancel it. The layout is addressed by child position: a red 32dip heading,
 * a blue 22dip body text, a third text that is hidden, and a panel whose first two buttons get the
 * market and cancel listeners.
 */
package es.fenreza.letrix;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import es.fenreza.letrix.core.GameSettings;
import es.fenreza.letrixfr.R;

final class ShowPromoDialog implements Runnable
{
	final MultiGame game;
	
	ShowPromoDialog(MultiGame activity)
	{
		this.game=activity;
	}
	
	@Override
	public void run()
	{
		android.view.ContextThemeWrapper themedContext= new ContextThemeWrapper(this.game,R.style.MyTheme);
		android.app.AlertDialog.Builder builder = new AlertDialog.Builder(themedContext);
        LayoutInflater inflater=(LayoutInflater)this.game.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent; setView on the builder later attaches the layout to the
        // dialog.
        LinearLayout layout = (LinearLayout)inflater.inflate(R.layout.cartelfindemo, null); 
  		TextView text = (TextView)layout.getChildAt(0);
  		text.setTextColor(Color.RED);
  		text.setPadding(0, 0, 0, 3);
  		text.setGravity(Gravity.CENTER_HORIZONTAL);
  		text.setTextSize(TypedValue.COMPLEX_UNIT_DIP,32);
  		text.setText(this.game.getResources().getString(R.string.HEAD_PROMO));
  		text.setTypeface(GameSettings.typeface);
        text = (TextView)layout.getChildAt(1);
        text.setTextColor(Color.BLUE);
        text.setTextSize(TypedValue.COMPLEX_UNIT_DIP,22);
        text.setTypeface(GameSettings.typeface);
        text.setPadding(0, 0, 0, 5);
        text.setGravity(Gravity.CENTER_HORIZONTAL);
        text.setText(this.game.getResources().getString(R.string.TEXT_PROMO));
        text = (TextView)layout.getChildAt(2);
        text.setVisibility(View.GONE);
        // Child 3 must be a LinearLayout holding two Buttons; a different child order would make
        // these casts throw ClassCastException.
        LinearLayout panel = (LinearLayout)layout.getChildAt(3);
        Button button=(Button)panel.getChildAt(0);
        button.setTypeface(GameSettings.typeface);
        button.setTextSize(TypedValue.COMPLEX_UNIT_DIP,18);
        button.setOnClickListener(new PromoMarketClick(this));
        button=(Button)panel.getChildAt(1);
        button.setTypeface(GameSettings.typeface);
        button.setTextSize(TypedValue.COMPLEX_UNIT_DIP,18);
        button.setOnClickListener(new PromoCancelClick(this));
        builder.setView(layout);
        // Because the dialog is not cancelable, back press does not close it; only the two buttons
        // end it, and both also finish the activity.
        builder.setCancelable(false);
        this.game.endDialog = builder.create();
        this.game.endDialog.show();
	}
}
