/*
 * Click handler for the remind button: it only dismisses the dialog and leaves the preferences
 * alone, so the prompt can appear again on a later call.
 */
package es.fenreza.letrix.common;

import android.app.Dialog;
import android.view.View;

final class RemindClickListener implements View.OnClickListener {

	private final Dialog dialog;
	
	/**
	 * Constructor
	 * 
	 * @param rateDialog
	 */
	RemindClickListener(final Dialog rateDialog) {
		this.dialog = rateDialog;
	}
	
	@Override
	public final void onClick(View v) {
		this.dialog.dismiss();
	}

}
