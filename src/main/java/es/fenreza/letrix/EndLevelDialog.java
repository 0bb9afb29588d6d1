/*
 * Builds and shows the end-of-level dialog when run() is called. It inflates the cartel layout
 * inside a MyTheme wrapper, styles the title and the score summary, hides the third child, and
 * wires the fourth child's button to NextLevelClickListener. The dialog is stored in game.dialog
 * because that listener cancels it through the game before it starts the next level.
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
 * 
 * The Class EndLevelDialog.
 *
 */
final class EndLevelDialog implements Runnable {

	/** The game. */
	final Game game;

	/**
	 * Instantiates a new end level dialog.
	 *
	 * @param game the game
	 */
	EndLevelDialog(final Game game) {

		this.game = game;

	}

	@Override
	public final void run() {

		// The theme wrapper styles only the dialog frame; the layout is inflated through the
		// game's own inflater service.
		final ContextThemeWrapper wrapper = new ContextThemeWrapper(this.game,
				R.style.MyTheme);
		final AlertDialog.Builder builder = new AlertDialog.Builder(wrapper);
		final LayoutInflater inflater = (LayoutInflater) this.game
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The code below reads children by position, so the layout must keep this order: 0 title,
		// 1 score summary, 2 extra view, 3 button; reordering it breaks the casts.
		final LinearLayout alertView = (LinearLayout) inflater.inflate(
				R.layout.cartel, null);

		// Create labels
		TextView textView = (TextView) alertView.getChildAt(0);
		textView.setTextColor(Color.BLUE);
		textView.setPadding(0, 10, 0, 10);
		textView.setGravity(Gravity.CENTER_HORIZONTAL);
		textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 32f);
		textView.setText(this.game.getResources().getString(
				R.string.ENDED_LEVEL));
		textView.setTypeface(GameSettings.typeface);

		textView = (TextView) alertView.getChildAt(1);
		textView.setTextColor(Color.BLUE);
		textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22f);
		textView.setTypeface(GameSettings.typeface);
		textView.setPadding(0, 0, 0, 10);
		textView.setGravity(Gravity.CENTER_HORIZONTAL);

		// Builds a three-part text; with a score of 120 and longest word HOUSE it reads "<SCORE>:
		// 120", a blank line, then "<LONGEST_WORD>:" with HOUSE on the line below.
		textView.setText(new StringBuilder(this.game.getResources().getString(
				R.string.SCORE)).append(": ")
				.append(String.valueOf(this.game.score)).append("\n\n")
				.append(this.game.getResources().getString(R.string.LONGEST_WORD))
				.append(":\n").append(this.game.longestWord).toString());

		textView.setTypeface(GameSettings.typeface);

		/* El resto se esconde */
		alertView.getChildAt(2).setVisibility(View.GONE);

		/* El botón puede pasar al siguiente nivel */
		final Button nextButton = (Button) alertView.getChildAt(3);
		nextButton.setTypeface(GameSettings.typeface);
		nextButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22f);
		nextButton.setOnClickListener(new NextLevelClickListener(this));

		builder.setView(alertView);

		// Back and outside taps cannot close it, so the next-level button is the only way to leave
		// the dialog.
		builder.setCancelable(false);

		// NextLevelClickListener cancels the dialog through this field, so it must be set before
		// the button can be clicked.
		this.game.dialog = builder.create();
		this.game.dialog.show();

	}

}
