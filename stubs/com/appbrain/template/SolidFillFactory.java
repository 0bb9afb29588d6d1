// Stand-in for the ad SDK's solid fill: the default palette's top colour.
package com.appbrain.template;

final class SolidFillFactory extends ButtonGradientFactory {
  SolidFillFactory(Template template) {
    super(new ColorPalette().topColor, new ColorPalette().topColor);
  }
}
