// Stand-in for the ad SDK's plain fill: the default palette's button colour.
package com.appbrain.template;

final class PlainFillFactory extends ButtonGradientFactory {
  PlainFillFactory(Template template) {
    super(new ColorPalette().buttonColor, new ColorPalette().buttonColor);
  }
}
