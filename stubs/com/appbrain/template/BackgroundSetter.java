// Stand-in for the ad SDK's background setter: sets a view's background.
package com.appbrain.template;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.view.View;

final class BackgroundSetter {
  private static final BackgroundSetter INSTANCE = new BackgroundSetter();

  static BackgroundSetter getInstance() {
    return INSTANCE;
  }

  void setBackground(View view, Drawable background) {
    view.setBackground(background);
  }

  /** A rectangle filled by the factory's shader. */
  void setBackground(View view, ShapeDrawable.ShaderFactory factory) {
    ShapeDrawable sd = new ShapeDrawable(new RectShape());
    sd.setShaderFactory(factory);
    view.setBackground(sd);
  }
}
