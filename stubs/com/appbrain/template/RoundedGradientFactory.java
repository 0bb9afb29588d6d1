// Stand-in for the ad SDK's button fill: the palette's button colour shading into its accent colour.
package com.appbrain.template;

final class RoundedGradientFactory extends ButtonGradientFactory {
  RoundedGradientFactory(ButtonTemplate template, ButtonTemplateData data) {
    super(data.palette.buttonColor, data.palette.accentColor);
  }
}
