/*
 * Handles a click on an interstitial's close icon. It records the close, logs a CLOSE_CLICKED
 * event, reports the closed ad to InterstitialLauncher and then finishes the host activity.
 */
package com.appbrain.template;

import android.view.View;

import com.appbrain.types.AdType;

/**
 * Interstitial close icon listener for tracking the click.
 */
final class InterstitialCloseListener implements View.OnClickListener {
  final InterstitialActivity activity;

  InterstitialCloseListener(InterstitialActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    // Finishing the host activity comes last, after the close has been recorded, logged and
    // reported. The ad type reported depends on the activity's maybeInterstitial flag.
    InterstitialActivity.recordClose(activity);
    EventLogger.log(activity.eventSource, EventType.CLOSE_CLICKED);
    InterstitialLauncher.reportClosed(activity.hostActivity,
        activity.maybeInterstitial ? AdType.MAYBE_INTERSTITIAL : AdType.INTERSTITIAL,
        activity.adSettings, null);
    activity.hostActivity.finish();
  }
}
