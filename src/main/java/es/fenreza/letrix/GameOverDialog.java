/*
 * Runnable that builds and shows the non-cancelable game over dialog. It inflates the cartel
 * layout, styles its heading and score text, hides the third child and wires the button to
 * GameOverMenuListener. The created dialog is stored in game.dialog so the listener can later
 * cancel it through the same field.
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

final class GameOverDialog implements Runnable {
	
	final Game game;
	
	GameOverDialog(final Game target) {
		game = target;
	}
	
	@Override
	public final void run() {
		
		final ContextThemeWrapper context = 
	        new ContextThemeWrapper(game, R.style.MyTheme);			
		
		final AlertDialog.Builder builder = new AlertDialog.Builder(context);
		
		final LayoutInflater inflater = 
			(LayoutInflater) game.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		final LinearLayout layout = 
			(LinearLayout) inflater.inflate(R.layout.cartel, null);
		
		// The cartel layout is read by child position: 0 heading, 1 content text, 2 an extra view
		// hidden here, 3 the button. Reordering the layout breaks these casts.
		final TextView heading = (TextView) layout.getChildAt(0);
		
	    heading.setPadding(0, 10, 0, 10);
		heading.setTextColor(Color.RED);
		heading.setGravity(Gravity.CENTER_HORIZONTAL);									
		heading.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 32f);
		heading.setText(game.getResources().getString(R.string.GAME_OVER));
		heading.setTypeface(GameSettings.typeface);
								
			
		final TextView content = (TextView) layout.getChildAt(1);
		
		content.setTextColor(Color.BLUE); 
		content.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22f);
		content.setTypeface(GameSettings.typeface);
		content.setPadding(0, 0, 0, 10);
		content.setGravity(Gravity.CENTER_HORIZONTAL);
		// For score 57 and longest word MAISON the text reads the SCORE label, ": 57", a blank
		// line, then the LONGEST_WORD label with MAISON on its own line.
		content.setText(
				new StringBuilder(
						game.getResources().getString(R.string.SCORE))
							.append(": ").append(String.valueOf(game.score))
								.append("\n\n").append(
										game.getResources().getString(R.string.LONGEST_WORD))
										.append(":\n").append(game.longestWord).toString());
		
		final View content2 = layout.getChildAt(2);
		content2.setVisibility(View.GONE);
				
	    final Button menu = (Button) layout.getChildAt(3);
	    menu.setTypeface(GameSettings.typeface);
	    menu.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22f);
	    menu.setOnClickListener(new GameOverMenuListener(this));
			
		builder.setView(layout);
		// Not cancelable, so the dialog can only be left through the menu button.
		builder.setCancelable(false);
		game.dialog = builder.create();
		game.dialog.show();
		
	}
}
