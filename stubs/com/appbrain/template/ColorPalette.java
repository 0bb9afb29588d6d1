// Stand-in for the ad SDK's colour palette: dark text on a light background, a green button.
package com.appbrain.template;

public final class ColorPalette {
  int textColor = 0xff212121;
  int topColor = 0xffffffff;
  int bottomColor = 0xffe0e0e0;
  int buttonColor = 0xff388e3c;
  int accentColor = 0xff1b5e20;
  /** 0: light label on the button, 1: dark label (see TemplateUtil.buttonColors). */
  int buttonStyle = 0;
}
