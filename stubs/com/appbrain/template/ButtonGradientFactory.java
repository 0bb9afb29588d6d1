// Stand-in for the ad SDK's button gradient: a top-to-bottom LinearGradient between two colours.
package com.appbrain.template;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;

class ButtonGradientFactory extends ShapeDrawable.ShaderFactory {
  final int topColor;
  final int bottomColor;

  ButtonGradientFactory(ButtonTemplate template, int topColor, int bottomColor,
      ButtonTemplateData data) {
    this(topColor, bottomColor);
  }

  ButtonGradientFactory(int topColor, int bottomColor) {
    this.topColor = topColor;
    this.bottomColor = bottomColor;
  }

  @Override
  public Shader resize(int width, int height) {
    return new LinearGradient(0, 0, 0, height, topColor, bottomColor, Shader.TileMode.CLAMP);
  }
}
