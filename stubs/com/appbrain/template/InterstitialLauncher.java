// Stand-in for the ad SDK's interstitial launcher: keeps the last closed report.
package com.appbrain.template;

import android.app.Activity;

import com.appbrain.types.AdType;

final class InterstitialLauncher {
  static AdType lastClosedType;
  static String lastClosedSettings;

  static void reportClosed(Activity activity, AdType type, String adSettings, Object extra) {
    lastClosedType = type;
    lastClosedSettings = adSettings;
  }
}
