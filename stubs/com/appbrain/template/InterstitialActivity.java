// Stand-in for the ad SDK's interstitial: the host activity showing it and what it records.
package com.appbrain.template;

import android.app.Activity;

final class InterstitialActivity {
  final Activity hostActivity;
  final String eventSource;
  final boolean maybeInterstitial;
  final String adSettings;
  int closes;

  InterstitialActivity(Activity hostActivity, String eventSource, boolean maybeInterstitial,
      String adSettings) {
    this.hostActivity = hostActivity;
    this.eventSource = eventSource;
    this.maybeInterstitial = maybeInterstitial;
    this.adSettings = adSettings;
  }

  static void recordClose(InterstitialActivity activity) {
    activity.closes++;
  }
}
