/*
 * View click listener that dismisses the dialog it was given, then calls shareScoreGeneric on the
 * stored MarcoAct.
 */
package es.fenreza.letrix;

import android.view.View;

 final class DismissDialogMenuClick implements android.view.View.OnClickListener
 {
 	final MarcoAct activity;
 	private final android.app.Dialog dialog;
 	
 	DismissDialogMenuClick(MarcoAct activity, android.app.Dialog dialog)
 	{
 		this.activity=activity;
 		this.dialog=dialog;
 	}
 	
	public void onClick(View v) 
	{
		this.dialog.dismiss();
		this.activity.shareScoreGeneric();
	}
 }
