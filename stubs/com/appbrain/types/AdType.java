// Stand-in for the ad SDK's ad type enum: only the constants the interstitial close listener reports.
package com.appbrain.types;

public enum AdType {
  INTERSTITIAL,
  MAYBE_INTERSTITIAL
}
