// Stand-in for the ad SDK's template data: what an icon-row banner shows.
package com.appbrain.template;

import android.graphics.Bitmap;
import android.view.View;

public final class TemplateData {
  final Bitmap icon;
  final CharSequence title;
  final CharSequence description;
  final View.OnClickListener clickListener;
  final ColorPalette palette;

  public TemplateData(Bitmap icon, CharSequence title, CharSequence description,
      View.OnClickListener clickListener, ColorPalette palette) {
    this.icon = icon;
    this.title = title;
    this.description = description;
    this.clickListener = clickListener;
    this.palette = palette;
  }
}
