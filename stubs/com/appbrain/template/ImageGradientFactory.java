// Stand-in for the ad SDK's button fill: the data palette's button colour shading into its accent colour.
package com.appbrain.template;

final class ImageGradientFactory extends ButtonGradientFactory {
  ImageGradientFactory(Template template, TemplateData data) {
    super(data.palette.buttonColor, data.palette.accentColor);
  }
}
