/*
 * Decides on each call whether to show a rate-the-app prompt, using private preferences that hold
 * a launch counter, the first-launch time and a dontshowagain flag. Each call that passes the flag
 * check raises the counter and records the first launch if it is missing. A three-button dialog
 * appears once the count is at least seven and three days have passed. The rate and decline
 * listeners share the same editor and set dontshowagain, while the remind button only dismisses,
 * so the counter keeps rising.
 */
package es.fenreza.letrix.common;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import es.fenreza.letrixfr.R;

public final class RateDialog {
	
	public static void showRateDialogIfNeeded(final Context ctx) {
        
		final SharedPreferences prefs = ctx.getSharedPreferences("LETRIX_PREFS", Context.MODE_PRIVATE);
        
		// Once either listener has set this flag, the method returns here on every later call and
		// the counter stops changing.
		if (prefs.getBoolean("dontshowagain", false)) {
            return;
        }
		
		final SharedPreferences.Editor editor = prefs.edit();
		
		// The count includes this call: the first call stores 1, and the seventh is the first that
		// can show the dialog.
		long launch_count = prefs.getLong("launch_count", 0);
        launch_count++;
        editor.putLong("launch_count", launch_count);

        Long date_firstLaunch = prefs.getLong("date_firstlaunch", 0);
        // A stored 0 means no first launch has been recorded yet, so the current time is saved
        // once and kept from then on.
        if (date_firstLaunch == 0) {
        	date_firstLaunch = System.currentTimeMillis();
        	editor.putLong("date_firstlaunch", date_firstLaunch);
        }

        // Wait at least 7 times and 3 days before opening
        if (launch_count >= 7) {
            // 259200000 ms is 3 × 24 × 3600 × 1000, which is three days after the first recorded
            // launch.
            if (System.currentTimeMillis() >= date_firstLaunch + (259200000)) { 
            	final String appName = ctx.getResources().getString(R.string.app_name);
            	final String appPackage = ctx.getPackageName();
            	final Dialog rateDialog = new Dialog(ctx);
            	rateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                rateDialog.setTitle(ctx.getResources().getString(R.string.txtTitleRate, appName));
                // Because the dialog is not cancelable, only one of the three buttons can close
                // it.
                rateDialog.setCancelable(false);

                final LinearLayout ll = new LinearLayout(ctx);
                ll.setOrientation(LinearLayout.VERTICAL);
                
                final TextView txtMsg = new TextView(ctx);
                final String strArg = ctx.getResources().getString(R.string.txtRateApp, appName);
                txtMsg.setText(strArg);
                txtMsg.setWidth(240);
                txtMsg.setPadding(4, 0, 4, 10);
                ll.addView(txtMsg);

                // Despite its name, this button shows txtBtnRate and uses RateClickListener, which
                // opens the market page.
                final Button remindBtn = new Button(ctx);
                final String strGoodFmt = ctx.getResources().getString(R.string.txtBtnRate, appName);
                remindBtn.setText(strGoodFmt);
                remindBtn.setBackgroundResource(R.drawable.button1);
                remindBtn.setGravity(Gravity.CENTER);
                remindBtn.setPadding(4, 4, 4, 4);
                remindBtn.setOnClickListener(new RateClickListener(editor, ctx, rateDialog));
                ll.addView(remindBtn);

                // Despite its name, this button shows the remind text and uses
                // RemindClickListener, which only dismisses the dialog.
                final Button rateBtn = new Button(ctx);
                rateBtn.setBackgroundResource(R.drawable.button1);
                rateBtn.setGravity(Gravity.CENTER);
                rateBtn.setPadding(4, 4, 4, 4);
                rateBtn.setText(ctx.getResources().getString(R.string.txtBtnRemindRate));
                rateBtn.setOnClickListener(new RemindClickListener(rateDialog));
                ll.addView(rateBtn);

                final Button noBtn = new Button(ctx);
                noBtn.setBackgroundResource(R.drawable.button1);
                noBtn.setGravity(Gravity.CENTER);
                noBtn.setPadding(4, 4, 4, 4);
                noBtn.setText(ctx.getResources().getString(R.string.txtBtnNoRate));
                noBtn.setOnClickListener(new NoRateClickListener(editor, rateDialog));
                ll.addView(noBtn);

                rateDialog.setContentView(ll);
                rateDialog.show();
            }
        }

        // Commits the counter and first-launch time whether or not the dialog is shown; the
        // listeners commit the flag on their own later.
        editor.commit();
    }
	
}
