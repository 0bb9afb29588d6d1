package es.fenreza.letrix.common;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

final class NoRateClickListener implements View.OnClickListener {

	private final SharedPreferences.Editor editor;
	private final Dialog dialog;
	
	/**
	 * Constructor
	 * 
	 * @param editor
	 * @param rateDialog
	 */
	NoRateClickListener(final SharedPreferences.Editor editor, final Dialog rateDialog) {
		this.editor = editor;
		this.dialog = rateDialog;
	}
	
	/**
	 * Sets the same flag as rating does, so declining also hides the dialog on every later call.
	 */
	@Override
	public final void onClick(View v) {
		// If the editor isn't null we add the dontshowagain preference 
		if (this.editor != null) {
			// This commit also writes any launch_count still pending in the shared editor.
			this.editor.putBoolean("dontshowagain", true);
			this.editor.commit();
		}
        this.dialog.dismiss();
	}

}
