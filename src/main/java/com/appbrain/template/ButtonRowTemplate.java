/*
 * Builds a vertical banner with a single line of text above a rounded, outlined button, taking
 * every color from the palette in the template data. createView sets up the label, then gives the
 * container a background built by ButtonGradientFactory from the palette's top color and a bottom
 * color that may be darkened. It styles two buttons the same way, a StyledButton that goes into
 * the layout and a plain Button that does not. It then passes the layout and both buttons to
 * TemplateUtil.buildButtonTemplateView, whose result is returned.
 */
package com.appbrain.template;

import android.content.Context;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.appbrain.drawable.OutlinedShapeDrawable;
import com.appbrain.drawable.PressableDrawable;

/**
 * Template with a centered line of text above a button.
 */
public final class ButtonRowTemplate implements ButtonTemplate {
  @Override
  public View createView(Context c, ButtonTemplateData data) {
    LinearLayout layout = new LinearLayout(c);
    layout.setOrientation(LinearLayout.VERTICAL);

    TextView tv = new StyledTextView(c);
    tv.setMaxLines(1);
    tv.setText(data.text);
    tv.setTextSize(13.0f);
    tv.setPadding(DipConverter.dipToPx(2), DipConverter.dipToPx(2), DipConverter.dipToPx(2),
        0);
    tv.setTextColor(data.palette.textColor);
    int topColor = data.palette.topColor;
    int bottomColor = data.palette.bottomColor;

    // Only equal top and bottom colors are changed. Each channel is masked in place, scaled by
    // 0.95 and masked again, so bits that spill below the channel are dropped and alpha is kept.
    // For example, 0xff808080 gives 0x790000, 0x7900 and 0x79, which makes 0xff797979.
    if (bottomColor == topColor) {
      // Darken the bottom color slightly when it equals the top color.
      int r = (int) (0.95 * (bottomColor & 0xff0000)) & 0xff0000;
      int g = (int) (0.95 * (bottomColor & 0xff00)) & 0xff00;
      int b = (int) (0.95 * (bottomColor & 0xff)) & 0xff;
      bottomColor = (bottomColor & 0xff000000) | r | g | b;
    }
    // The top color comes straight from the palette, while the bottom color is the local value
    // that may have been darkened above.
    ButtonGradientFactory factory = new ButtonGradientFactory(
        this, data.palette.topColor, bottomColor, data);
    BackgroundSetter.getInstance().setBackground(layout, factory);

    // The label row has a fixed height of 20 dp and is centered horizontally in the vertical
    // layout.
    LinearLayout.LayoutParams textLayoutParams = new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.WRAP_CONTENT, DipConverter.dipToPx(20));
    textLayoutParams.gravity = Gravity.CENTER;
    layout.addView(tv, textLayoutParams);

    Button b = new Button(c);
    StyledButton sb = new StyledButton(c);
    // Both buttons get the same background, text size and padding. Only sb is added to the layout
    // below, and b is passed on to buildButtonTemplateView.
    for (Button button : new Button[] {sb, b}) {
      OutlinedShapeDrawable sd = OutlinedShapeDrawable.createRounded(c, 0.5f, data.palette.buttonColor);
      sd.getOutlinePaint().setStrokeWidth(DipConverter.dipToPxFloat(1));
      ShapeDrawable.ShaderFactory f = new OutlineGradientFactory(this, data);
      sd.setShaderFactory(f);
      // The inset is 2 raw pixels on each side and is not converted from dip, unlike the other
      // sizes in this method.
      InsetDrawable id = new InsetDrawable(PressableDrawable.create(c, sd), 2);
      BackgroundSetter.getInstance().setBackground(button, id);
      TemplateUtil.setUpButton(button, data);
      button.setTextSize(12.0f);
      button.setPadding(DipConverter.dipToPx(4), DipConverter.dipToPx(4), DipConverter.dipToPx(4),
          DipConverter.dipToPx(4));
    }

    LinearLayout.LayoutParams buttonLayoutParams =
        new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT);
    buttonLayoutParams.leftMargin = DipConverter.dipToPx(2);
    buttonLayoutParams.rightMargin = DipConverter.dipToPx(2);
    buttonLayoutParams.topMargin = 0;
    buttonLayoutParams.bottomMargin = DipConverter.dipToPx(2);
    buttonLayoutParams.gravity = Gravity.CENTER;
    layout.addView(sb, buttonLayoutParams);
    // The button's layout params give 2 dp side and bottom margins and no top margin, so it sits
    // directly under the label.
    return TemplateUtil.buildButtonTemplateView(layout, sb, b);
  }
}
