// Stand-in for the ad SDK's dip converter: dips to pixels by the display density.
package com.appbrain.template;

import android.content.res.Resources;

final class DipConverter {
  static float dipToPxFloat(float dip) {
    return dip * Resources.getSystem().getDisplayMetrics().density;
  }

  static int dipToPx(float dip) {
    return Math.round(dipToPxFloat(dip));
  }
}
