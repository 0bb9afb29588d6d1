// Stand-in for the ad SDK's button template data: the text and colours of a button banner.
package com.appbrain.template;

public final class ButtonTemplateData {
  final CharSequence text;
  final ColorPalette palette;

  public ButtonTemplateData(CharSequence text, ColorPalette palette) {
    this.text = text;
    this.palette = palette;
  }
}
