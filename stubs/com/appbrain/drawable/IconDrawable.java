// Stand-in for the ad SDK's icon drawable: draws the icon bitmap over its bounds.
package com.appbrain.drawable;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

public final class IconDrawable extends BitmapDrawable {
  public IconDrawable(Context c, Bitmap icon) {
    super(c.getResources(), icon);
  }
}
