/*
 * Builds a horizontal banner with text of up to two lines on the left and a rounded button on the
 * right, using the palette carried in the template data. The container gets a top-to-bottom
 * gradient of the palette's top and bottom colors. As in the other button templates, a
 * StyledButton and a plain Button are styled the same way, only the StyledButton is placed in the
 * row, and both go to TemplateUtil.buildButtonTemplateView.
 */
package com.appbrain.template;

import android.content.Context;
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
 * Simple horizontal banner with text on the left and a button on the right
 */
public final class HorizontalButtonTemplate implements ButtonTemplate {
  @Override
  public View createView(Context c, ButtonTemplateData data) {
    LinearLayout layout = new LinearLayout(c);
    layout.setOrientation(LinearLayout.HORIZONTAL);

    TextView tv = new StyledTextView(c);
    tv.setMaxLines(2);
    tv.setText(data.text);
    tv.setTextSize(13.0f);
    // This padding is in raw pixels, as are the button padding and margins below, so it does not
    // scale with screen density.
    tv.setPadding(6, 6, 6, 6);
    tv.setTextColor(data.palette.textColor);

    GradientDrawable gd = new GradientDrawable(Orientation.TOP_BOTTOM,
        new int[] {data.palette.topColor, data.palette.bottomColor});
    BackgroundSetter.getInstance().setBackground(layout, gd);

    // A width of 0 with weights 2 and 1 against the weight sum of 3 set at the end splits the
    // row's width: two thirds for the text and one third for the button, before margins.
    LinearLayout.LayoutParams textLayoutParams = new LinearLayout.LayoutParams(
        0, LinearLayout.LayoutParams.WRAP_CONTENT);
    textLayoutParams.gravity = Gravity.CENTER;
    textLayoutParams.weight = 2;
    layout.addView(tv, textLayoutParams);

    Button b = new Button(c);
    StyledButton sb = new StyledButton(c);
    // b is styled here but never added to the layout; it only reaches buildButtonTemplateView.
    for (Button button : new Button[] {sb, b}) {
      OutlinedShapeDrawable sd = OutlinedShapeDrawable.createRounded(c, 2, data.palette.buttonColor);
      ShapeDrawable.ShaderFactory f = new RoundedGradientFactory(this, data);
      sd.setShaderFactory(f);
      PressableDrawable d = PressableDrawable.create(c, sd);
      BackgroundSetter.getInstance().setBackground(button, d);
      TemplateUtil.setUpButton(button, data);
      button.setTextSize(13.0f);
      button.setPadding(8, 8, 8, 8);
    }

    LinearLayout.LayoutParams buttonLayoutParams =
        new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
    buttonLayoutParams.weight = 1;
    buttonLayoutParams.leftMargin = 4;
    buttonLayoutParams.rightMargin = 4;
    buttonLayoutParams.topMargin = 4;
    buttonLayoutParams.bottomMargin = 4;
    buttonLayoutParams.gravity = Gravity.CENTER_VERTICAL;
    layout.addView(sb, buttonLayoutParams);
    // Without this sum, LinearLayout would add up the children's weights instead, which here also
    // gives 3.
    layout.setWeightSum(3f);
    return TemplateUtil.buildButtonTemplateView(layout, sb, b);
  }
}
