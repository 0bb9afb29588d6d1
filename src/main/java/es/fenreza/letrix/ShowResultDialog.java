/*
 * Runnable run for the end of a multiplayer match. The heading reports a win or a loss, the second
 * text gives both scores and the longest word, and the third child is hidden. The fourth child is
 * the exit button wired to ResultDialogExitClick, which closes the connection and finishes the
 * activity.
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

/**
 * Builds the end-of-match dialog and stores it in game.endDialog so the exit button can cancel
 * it.
 */
final class ShowResultDialog implements Runnable
{
	final MultiGame game;
	ShowResultDialog(MultiGame activity)
	{
		this.game=activity;
	}

	@Override
	public void run() 
	{
		android.view.ContextThemeWrapper themedContext= new ContextThemeWrapper(this.game,R.style.MyTheme);
		android.app.AlertDialog.Builder builder = new AlertDialog.Builder(themedContext);
        LayoutInflater inflater=(LayoutInflater)this.game.getSystemService(Context.LAYOUT_INFLATER_SERVICE); 
        LinearLayout layout = (LinearLayout)inflater.inflate(R.layout.cartel, null); 
  		TextView text = (TextView)layout.getChildAt(0);
  		text.setPadding(0, 10, 0, 10);
  		text.setGravity(Gravity.CENTER_HORIZONTAL);
  		text.setTextSize(TypedValue.COMPLEX_UNIT_DIP,32);
  		text.setTypeface(GameSettings.typeface);
        // The outcome depends only on opponentDone: true gives the blue YOU_WIN heading and false
        // the red YOU_LOSE one, whatever the two scores are.
        if(this.game.opponentDone)
        {
        	text.setTextColor(Color.BLUE);
        	text.setText(this.game.getResources().getString(R.string.YOU_WIN));
        }
        else
        {
        	text.setTextColor(Color.RED);
        	text.setText(this.game.getResources().getString(R.string.YOU_LOSE));
        }
  		text = (TextView)layout.getChildAt(1);
  		text.setTextColor(Color.BLUE);
  		text.setTextSize(TypedValue.COMPLEX_UNIT_DIP,22);
  		text.setTypeface(GameSettings.typeface);
  		text.setPadding(0, 0, 0, 10);
  		text.setGravity(Gravity.CENTER_HORIZONTAL);
        // Own score over the opponent's, e.g. "120 / 95", then longestWord under the longest-word
        // label.
        text.setText(this.game.getResources().getString(R.string.SCORE)+": "+String.valueOf(this.game.score)+ " / "+String.valueOf(this.game.opponentScore)+"\n\n"+this.game.getResources().getString(R.string.LONGEST_WORD)+":\n"+this.game.longestWord);
        View panel = layout.getChildAt(2);
        panel.setVisibility(View.GONE);
        
        // Here child 3 is the Button itself, while in the promo layout child 3 is a panel of
        // buttons; this cast depends on that order.
        Button button=(Button)layout.getChildAt(3); 
        button.setTypeface(GameSettings.typeface); 
        button.setTextSize(TypedValue.COMPLEX_UNIT_DIP,22); 
        button.setOnClickListener(new ResultDialogExitClick(this));
        
        builder.setView(layout);
        // The dialog is not cancelable, so it stays open until the exit button is pressed.
        builder.setCancelable(false);
        this.game.endDialog = builder.create();
        this.game.endDialog.show();
	}
	
}
