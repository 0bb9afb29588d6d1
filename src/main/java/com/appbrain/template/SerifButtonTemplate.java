/*
 * Builds a horizontal banner with serif text of up to two lines on the left and a thick-outlined
 * rounded button on the right, using the palette from the template data. The background is a
 * top-to-bottom gradient of the palette's top and bottom colors. A StyledButton and a plain Button
 * are styled alike. Only the StyledButton is placed, inside its own vertical column, and both are
 * passed to TemplateUtil.buildButtonTemplateView.
 */
package com.appbrain.template;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.GradientDrawable.Orientation;
import android.graphics.drawable.ShapeDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.appbrain.drawable.OutlinedShapeDrawable;
import com.appbrain.drawable.PressableDrawable;

/**
 * Horizontal banner with serif text on the left and a button on the right.
 */
public final class SerifButtonTemplate implements ButtonTemplate {
  @Override
  public View createView(Context c, ButtonTemplateData data) {
    LinearLayout layout = new LinearLayout(c);
    layout.setOrientation(LinearLayout.HORIZONTAL);

    TextView tv = new StyledTextView(c);
    tv.setMaxLines(2);
    tv.setText(data.text);
    tv.setTextSize(13.0f);
    // Padding is converted from dip here, unlike HorizontalButtonTemplate's raw pixel values: 12
    // dp left and right, 6 dp top and bottom.
    tv.setPadding(DipConverter.dipToPx(12), DipConverter.dipToPx(6), DipConverter.dipToPx(12),
        DipConverter.dipToPx(6));
    tv.setTextColor(data.palette.textColor);
    tv.setTypeface(Typeface.SERIF);

    GradientDrawable gd = new GradientDrawable(Orientation.TOP_BOTTOM,
        new int[] {data.palette.topColor, data.palette.bottomColor});
    BackgroundSetter.getInstance().setBackground(layout, gd);

    // Width 0 with weight 7, against the weight sum of 10 set at the end, gives the text 70% of
    // the row.
    LinearLayout.LayoutParams textLayoutParams = new LinearLayout.LayoutParams(
        0, LinearLayout.LayoutParams.WRAP_CONTENT);
    textLayoutParams.gravity = Gravity.CENTER;
    textLayoutParams.weight = 7;
    layout.addView(tv, textLayoutParams);

    Button b = new Button(c);
    StyledButton sb = new StyledButton(c);
    // Both buttons get the same background and sizing, but only sb is added below; b goes only to
    // buildButtonTemplateView.
    for (Button button : new Button[] {sb, b}) {
      OutlinedShapeDrawable sd = OutlinedShapeDrawable.createRounded(c, 0.5f, data.palette.buttonColor);
      // The outline stroke is 3 dp, thicker than the 1 dp stroke in ButtonRowTemplate.
      sd.getOutlinePaint().setStrokeWidth(DipConverter.dipToPxFloat(3));
      ShapeDrawable.ShaderFactory f = new StrokeGradientFactory(this, data);
      sd.setShaderFactory(f);
      PressableDrawable d = PressableDrawable.create(c, sd);
      BackgroundSetter.getInstance().setBackground(button, d);
      TemplateUtil.setUpButton(button, data);
      button.setTextSize(13.0f);
      button.setPadding(
          DipConverter.dipToPx(6), DipConverter.dipToPx(6), DipConverter.dipToPx(6), DipConverter.dipToPx(6));
    }

    // The button sits in its own vertical layout so that the column can take the weighted 30%
    // width while the button keeps its wrapped size, centered inside.
    LinearLayout ll = new LinearLayout(c);
    ll.setOrientation(LinearLayout.VERTICAL);
    LinearLayout.LayoutParams buttonLayoutParams =
        new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT);
    buttonLayoutParams.gravity = Gravity.CENTER;
    ll.addView(sb, buttonLayoutParams);
    LinearLayout.LayoutParams llParams = new LinearLayout.LayoutParams(0,
        LinearLayout.LayoutParams.WRAP_CONTENT);
    llParams.weight = 3;
    llParams.leftMargin = DipConverter.dipToPx(2);
    llParams.rightMargin = DipConverter.dipToPx(2);
    llParams.topMargin = DipConverter.dipToPx(2);
    llParams.bottomMargin = DipConverter.dipToPx(2);
    llParams.gravity = Gravity.CENTER;
    layout.addView(ll, llParams);
    // 7 + 3 = 10, so the weights match this sum and no width is left unassigned.
    layout.setWeightSum(10f);
    return TemplateUtil.buildButtonTemplateView(layout, sb, b);
  }
}
