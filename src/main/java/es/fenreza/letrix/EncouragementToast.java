/*
 * Runnable that builds a custom toast from the cust_toast layout and styles its text view. It
 * fills the text with one of three encouragement strings, each formatted with level minus one,
 * then shows the toast near the top of the screen.
 */
package es.fenreza.letrix;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import es.fenreza.letrix.core.GameSettings;
import es.fenreza.letrixfr.R;

/**
 *
 *	Shows a toast with a randomly chosen encouragement message
 *	that mentions the previous level.
 *
 */
final class EncouragementToast implements Runnable {

	final Game game;
	
	EncouragementToast(final Game target) {
		game = target;
	}
	
	@Override
	public final void run() {
		
	   final LayoutInflater inflater = game.getLayoutInflater();
	   final View layout = inflater.inflate(R.layout.cust_toast, 
	     (ViewGroup) game.findViewById(R.id.toast_layout_root));
	 
	   final TextView textoToast = 
		   (TextView) layout.findViewById(R.id.textToast);
	   
	   	textoToast.setTextColor(Color.BLUE);	
		textoToast.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 32f);
		textoToast.setTypeface(GameSettings.typeface);
		textoToast.setPadding(0, 0, 0, 5);
		textoToast.setGravity(Gravity.CENTER_HORIZONTAL);
				
		// Math.random() is in [0,1), so this yields 1, 2 or 3 with equal chance; for example 0.5
		// gives (int)2.5 = 2. Value 1 lands in the default branch.
		switch ((int)(1 + (Math.random() * 3))) {
		
						case 2: textoToast.setText(
								game.getResources().getString(R.string.txtToastAnimo2, game.level - 1));
								break;
								
						case 3: textoToast.setText(
								game.getResources().getString(R.string.txtToastAnimo3, game.level - 1));
								break;
										
						default :  textoToast.setText(
								game.getResources().getString(R.string.txtToastAnimo1, game.level - 1));
								break;		                  
		}
		
		// The toast is built with the application context and the inflated view rather than
		// makeText, so the styling above is kept.
		final Toast toast = new Toast(game.getApplicationContext());
		toast.setGravity(Gravity.TOP, 20, 0);
		toast.setDuration(Toast.LENGTH_LONG);
		toast.setView(layout);
		toast.show();
	}
}
