/*
 * Runnable that shows the non-cancelable level end dialog, built from the cartel layout with a
 * blue heading, the current score and the longest word. Its button gets a LevelNextClickListener,
 * which reaches the game through this object and cancels the dialog through game.dialog before
 * starting the next level.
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

final class LevelEndDialog implements Runnable {
	
	final Game game;
	
	LevelEndDialog(final Game target) {
		game = target;
	}

	@Override
	public final void run() {
		
		final ContextThemeWrapper context = 
			new ContextThemeWrapper(game, R.style.MyTheme);
		
		final AlertDialog.Builder builder = new AlertDialog.Builder(context);
		
		final LayoutInflater inflater = 
			(LayoutInflater) game.getSystemService(
					Context.LAYOUT_INFLATER_SERVICE);
		
		final LinearLayout layout =
			(LinearLayout) inflater.inflate(R.layout.cartel, null);
		
		// Children are taken by position: 0 heading, 1 content, 2 hidden, 3 button, so the layout
		// order must match these casts.
		final TextView heading = (TextView) layout.getChildAt(0);
	    heading.setTextColor(Color.BLUE);
	    heading.setPadding(0, 5, 0, 5);						
		heading.setGravity(Gravity.CENTER_HORIZONTAL);									
		heading.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 32f);
		heading.setText(game.getResources().getString(R.string.ENDED_LEVEL));
		heading.setTypeface(GameSettings.typeface);
		
		final TextView content = (TextView) layout.getChildAt(1);
		content.setTextColor(Color.BLUE); 
		content.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22f);
		content.setTypeface(GameSettings.typeface);
	    content.setPadding(0, 0, 0, 5);
	    content.setGravity(Gravity.CENTER_HORIZONTAL);
	    // longestWord holds the longest accepted word, which is set by the game tick.
	    content.setText(
	    		new StringBuilder(
	    			game.getResources().getString(R.string.SCORE))
	    		.append(": ").append(String.valueOf(game.score)).append("\n\n")
	    		.append(
	    			game.getResources().getString(R.string.LONGEST_WORD))
	    				.append(":\n").append(game.longestWord).toString());
	    content.setTypeface(GameSettings.typeface);
	    
	    // The third child is hidden so only the heading, the score summary and the button show.
	    final View content2 = layout.getChildAt(2);
	    content2.setVisibility(View.GONE);

	    final Button menu = (Button) layout.getChildAt(3);
	    menu.setTypeface(GameSettings.typeface);
	    menu.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22f);
	    menu.setOnClickListener(new LevelNextClickListener(this));
			
		builder.setView(layout);
		// Back cannot dismiss it, so play resumes only through the button's listener, which
		// registers the timers again.
		builder.setCancelable(false);
		game.dialog = builder.create();
		game.dialog.show();

	}
}
