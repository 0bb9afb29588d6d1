// Stand-in for the ad SDK's pressable drawable: the drawable, darkened while pressed.
package com.appbrain.drawable;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;
import android.util.StateSet;

public final class PressableDrawable extends DrawableWrapper {
  private static final int[] PRESSED = {android.R.attr.state_pressed};

  private PressableDrawable(Drawable d) {
    super(d);
  }

  public static PressableDrawable create(Context c, Drawable d) {
    return new PressableDrawable(d);
  }

  @Override
  public boolean isStateful() {
    return true;
  }

  @Override
  protected boolean onStateChange(int[] state) {
    boolean pressed = StateSet.stateSetMatches(PRESSED, state);
    getDrawable().setColorFilter(
        pressed ? new PorterDuffColorFilter(0x40000000, PorterDuff.Mode.SRC_ATOP) : null);
    invalidateSelf();
    return true;
  }
}
