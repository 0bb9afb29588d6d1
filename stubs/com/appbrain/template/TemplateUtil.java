// Stand-in for the ad SDK's template helpers: variant pick, button colours and set-up, button holder.
package com.appbrain.template;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Random;

final class TemplateUtil {
  static final Random random = new Random();
  /** The button styles a template can be shown in. */
  static final int[] variants = {0, 1};
  private static final int[][] PRESSED_OR_NOT = {{android.R.attr.state_pressed}, {}};

  /** Label colours for a button style, with a dimmer pressed colour: style 0 light, else dark. */
  static ColorStateList buttonColors(int style) {
    return style == 0
        ? new ColorStateList(PRESSED_OR_NOT, new int[] {Color.LTGRAY, Color.WHITE})
        : new ColorStateList(PRESSED_OR_NOT, new int[] {Color.DKGRAY, Color.BLACK});
  }

  static ColorStateList alternateButtonColors(int style) {
    return buttonColors(style == 0 ? 1 : 0);
  }

  /** The accent colour with each channel darkened to 70%, alpha kept. */
  static int outlineColor(int accent) {
    return Color.argb(Color.alpha(accent), Color.red(accent) * 7 / 10,
        Color.green(accent) * 7 / 10, Color.blue(accent) * 7 / 10);
  }

  /** A clickable row holding an icon and a label coloured by {@code colors}. */
  static TemplateViewHolder createButtonHolder(Context c, ColorPalette palette,
      ColorStateList colors, ViewGroup parent) {
    LinearLayout button = new LinearLayout(c);
    button.setGravity(Gravity.CENTER_VERTICAL);
    button.setClickable(true);
    ImageView icon = new ImageView(c);
    button.addView(icon, new LinearLayout.LayoutParams(
        DipConverter.dipToPx(32), DipConverter.dipToPx(32)));
    TextView label = new TextView(c);
    label.setTextColor(colors);
    label.setDuplicateParentStateEnabled(true);
    button.addView(label, new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    return new TemplateViewHolder(button, label, icon);
  }

  static void setUpButton(Button button, ButtonTemplateData data) {
    button.setText(data.text);
    button.setTextColor(buttonColors(data.palette.buttonStyle));
  }

  /** The layout the template built; it already holds the styled button. */
  static View buildButtonTemplateView(ViewGroup layout, Button styledButton, Button plainButton) {
    return layout;
  }
}
