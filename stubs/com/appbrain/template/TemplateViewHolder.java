// Stand-in for the ad SDK's button holder: a clickable button view with its label and icon.
package com.appbrain.template;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

final class TemplateViewHolder {
  final View button;
  final TextView label;
  final ImageView icon;

  TemplateViewHolder(View button, TextView label, ImageView icon) {
    this.button = button;
    this.label = label;
    this.icon = icon;
  }
}
