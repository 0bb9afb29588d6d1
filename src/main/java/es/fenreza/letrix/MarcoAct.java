package es.fenreza.letrix;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import es.fenreza.letrix.common.RateDialog;
import es.fenreza.letrix.core.GameSettings;
import es.fenreza.letrixfr.R;

/**
 * The launcher menu: a main tab (play, reset the saved game), a multiplayer tab
 * (host, join) and, after a single-player game, the end-of-game dialog.
 */
public class MarcoAct extends Activity implements View.OnClickListener {

	/** What Game saves of a single-player game, in RateDialog's preferences file. */
	private static final String[] SAVED_GAME_KEYS = { "maxLevel", "levelScore", "name", "bonus", "targetCount" };

	private Dialog endGameDialog;

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.menu);
		GameSettings.typeface = Typeface.createFromAsset(getAssets(), "font/another.ttf");
		for (final int id : new int[] { R.id.menu_tab_main, R.id.menu_tab_mp, R.id.menu_play, R.id.menu_reset,
				R.id.menu_host, R.id.menu_join }) {
			findViewById(id).setOnClickListener(this);
		}

		final AdView banner = new AdView(this);
		banner.setAdListener(new MenuAdListener(this));
		((LinearLayout) findViewById(R.id.menu_banner)).addView(banner);
		banner.loadAd(new AdRequest.Builder().build());

		RateDialog.showRateDialogIfNeeded(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The games leave in currentTab where to come back; the end of a single-player game is
		// shown once, over the main tab.
		if ("TAB_ENDG".equals(GameSettings.currentTab)) {
			returnToMainTab();
			showEndGameDialog();
		} else {
			showTab(GameSettings.currentTab);
		}
	}

	@Override
	public void onClick(final View v) {
		final int id = v.getId();
		if (id == R.id.menu_tab_main) {
			returnToMainTab();
		} else if (id == R.id.menu_tab_mp) {
			showTab("TAB_MENU_MP");
		} else if (id == R.id.menu_play) {
			restartGame(this);
		} else if (id == R.id.menu_reset) {
			new AlertDialog.Builder(this).setMessage(R.string.MENU_RESET_ASK)
					.setPositiveButton(R.string.MENU_YES, new CancelDialogRestartClick(this))
					.setNegativeButton(R.string.MENU_NO, new CancelDialogClick(this)).show();
		} else if (id == R.id.menu_host) {
			startActivity(new Intent(this, MultiGame.class).putExtra("TIPO_MG", "SERVER"));
		} else if (id == R.id.menu_join) {
			startActivity(new Intent(this, MultiGame.class).putExtra("TIPO_MG", "CLIENT"));
		} else if (id == R.id.endgame_facebook) {
			endGameDialog.dismiss();
			startActivity(new Intent(this, FBActivity.class));
		}
	}

	/** Shows the main tab (TAB_MENU) or, for TAB_MENU_MP, the multiplayer tab. */
	private void showTab(final String tab) {
		GameSettings.currentTab = tab;
		final boolean multiplayer = "TAB_MENU_MP".equals(tab);
		findViewById(R.id.menu_panel_main).setVisibility(multiplayer ? View.GONE : View.VISIBLE);
		findViewById(R.id.menu_panel_mp).setVisibility(multiplayer ? View.VISIBLE : View.GONE);
	}

	void returnToMainTab() {
		showTab("TAB_MENU");
	}

	private void showEndGameDialog() {
		endGameDialog = new Dialog(this);
		endGameDialog.setTitle(R.string.GAME_OVER);
		endGameDialog.setContentView(R.layout.menu_endgame);
		((TextView) endGameDialog.findViewById(R.id.endgame_text)).setText(scoreText(this));
		endGameDialog.findViewById(R.id.endgame_share).setOnClickListener(new DismissDialogMenuClick(this, endGameDialog));
		endGameDialog.findViewById(R.id.endgame_facebook).setOnClickListener(this);
		endGameDialog.findViewById(R.id.endgame_again).setOnClickListener(new DismissDialogRestartClick(this, endGameDialog));
		endGameDialog.show();
	}

	/** The final score and longest word of the last game, as the end-of-game dialog and the shares show them. */
	static String scoreText(final Context context) {
		return context.getString(R.string.SCORE) + ": " + GameSettings.finalScore + "\n\n"
				+ context.getString(R.string.LONGEST_WORD) + ":\n" + GameSettings.longestWord;
	}

	void shareScoreGeneric() {
		final Intent send = new Intent(Intent.ACTION_SEND);
		send.setType("text/plain");
		send.putExtra(Intent.EXTRA_TEXT, scoreText(this));
		startActivity(Intent.createChooser(send, getString(R.string.MENU_SHARE)));
	}

	/** Clears the saved single-player game; the rate prompt's keys in the same file stay. */
	static void resetGame(final Context context) {
		final SharedPreferences.Editor editor = context.getSharedPreferences("LETRIX_PREFS", Context.MODE_PRIVATE).edit();
		for (final String key : SAVED_GAME_KEYS) {
			editor.remove(key);
		}
		editor.commit();
	}

	static void restartGame(final MarcoAct activity) {
		activity.startActivity(new Intent(activity, Game.class));
	}
}
