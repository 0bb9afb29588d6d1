package es.fenreza.letrix.common;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

final class RateClickListener implements View.OnClickListener {

	private final SharedPreferences.Editor editor;
	private final Context context;
	private final Dialog dialog;
	
	/**
	 * Constructor
	 * 
	 *  @param editor
	 *  @param ctx
	 *  @param rateDialog
	 */
	RateClickListener(final SharedPreferences.Editor editor, final Context ctx, final Dialog rateDialog) {
		this.editor = editor;
		this.context = ctx;
		this.dialog = rateDialog;
	}
	
	/**
	 * The flag is committed before the store opens, so the dialog stays hidden even if the user
	 * leaves the store without rating.
	 */
	@Override
	public final void onClick(View v) {
		// If the editor isn't null we add the dontshowagain preference 
		if (this.editor != null) {
			// With a null editor nothing is stored, and the dialog will appear again.
			this.editor.putBoolean("dontshowagain", true);
			this.editor.commit();
		}
		// Launch the market app and go to our app detail page
		this.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.context.getPackageName())));
		this.dialog.dismiss();
	}

}
