// Stand-in for the ad SDK's button fill: the palette's button colour shading into its accent colour.
package com.appbrain.template;

final class ColorGradientFactory extends ButtonGradientFactory {
  ColorGradientFactory(Template template, ColorPalette palette) {
    super(palette.buttonColor, palette.accentColor);
  }
}
