/*
 * Builds a compact app banner inside a RelativeLayout. A horizontal row holds a 38 dp icon and a
 * column with a bold one-line title and a description of up to two lines. A smaller button is
 * centered vertically at the right edge. Colors come from a new ColorPalette, not from the
 * template data. The button uses TemplateUtil.alternateButtonColors and an outline derived from
 * the palette's accent color. pickVariantIndex returns a uniformly random index into
 * TemplateUtil.variants.
 */
package com.appbrain.template;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.GradientDrawable.Orientation;
import android.graphics.drawable.shapes.RectShape;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;

import com.appbrain.drawable.IconDrawable;
import com.appbrain.drawable.OutlinedShapeDrawable;
import com.appbrain.drawable.PressableDrawable;

/**
 * App banner template showing an app icon, a title, a description and a button.
 */
public final class ThumbnailRowTemplate implements Template {
  /**
   * The index is in the range 0 to variants.length minus 1. Random.nextInt throws if the array is
   * empty.
   */
  @Override
  public int pickVariantIndex() {
    return TemplateUtil.random.nextInt(TemplateUtil.variants.length);
  }

  @Override
  public View createView(Context c, TemplateData data) {
    ColorPalette pal = new ColorPalette();
    RelativeLayout rl = new RelativeLayout(c);
    LayoutParams rllp =
        new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    // The 50 dp right margin keeps the text row from running under the button added to rl at the
    // end.
    rllp.rightMargin = DipConverter.dipToPx(50);
    LinearLayout ll = new LinearLayout(c);
    ll.setOrientation(LinearLayout.HORIZONTAL);
    rl.addView(ll, rllp);

    // The gradient runs from the new palette's top color to its bottom color, so it ignores any
    // palette in data.
    GradientDrawable gd = new GradientDrawable(Orientation.TOP_BOTTOM,
        new int[] {pal.topColor, pal.bottomColor});
    BackgroundSetter.getInstance().setBackground(rl, gd);
    ImageView iv = new ImageView(c);
    iv.setImageDrawable(new IconDrawable(c, data.icon));
    LinearLayout.LayoutParams iconLayoutParams = new LinearLayout.LayoutParams(
        DipConverter.dipToPx(38), DipConverter.dipToPx(38));
    iconLayoutParams.gravity = Gravity.CENTER;
    iconLayoutParams.leftMargin = DipConverter.dipToPx(4);
    iconLayoutParams.rightMargin = DipConverter.dipToPx(4);
    ll.addView(iv, iconLayoutParams);

    LinearLayout textContainer = new LinearLayout(c);
    textContainer.setOrientation(LinearLayout.VERTICAL);

    TextView tv = new StyledTextView(c);
    tv.setMaxLines(1);
    tv.setTypeface(tv.getTypeface(), Typeface.BOLD);
    tv.setText(data.title);
    // Title and description use smaller sizes than the other icon rows: 12 and 9 dp converted to
    // pixels, with the description allowed two lines.
    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, DipConverter.dipToPxFloat(12));
    tv.setTextColor(pal.textColor);
    LinearLayout.LayoutParams textLayoutParams = new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT,
        LinearLayout.LayoutParams.WRAP_CONTENT);
    textContainer.addView(tv, textLayoutParams);

    tv = new StyledTextView(c);
    tv.setMaxLines(2);
    tv.setText(data.description);
    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, DipConverter.dipToPxFloat(9));
    tv.setTextColor(pal.textColor);
    textContainer.addView(tv, textLayoutParams);

    LinearLayout.LayoutParams containerLayoutParams =
        new LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT);
    containerLayoutParams.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
    containerLayoutParams.weight = 2f;
    containerLayoutParams.leftMargin = DipConverter.dipToPx(4);
    containerLayoutParams.rightMargin = DipConverter.dipToPx(4);
    ll.addView(textContainer, containerLayoutParams);

    // This is the only shown row template that asks for the alternate button color set.
    TemplateViewHolder bvh = TemplateUtil.createButtonHolder(c, pal,
        TemplateUtil.alternateButtonColors(pal.buttonStyle), ll);
    bvh.label.setPadding(DipConverter.dipToPx(10), 0, DipConverter.dipToPx(10), 0);
    // The icon's padding is cleared and it is sized to 38 dp, the same as the app icon on the
    // left.
    bvh.icon.setPadding(0, 0, 0, 0);
    bvh.icon.getLayoutParams().width = DipConverter.dipToPx(38);
    bvh.icon.getLayoutParams().height = DipConverter.dipToPx(38);

    // And add the button and the click listener
    bvh.button.setOnClickListener(data.clickListener);
    OutlinedShapeDrawable sd = new OutlinedShapeDrawable(new RectShape());
    // The outline color is derived from the palette's accent color by TemplateUtil.outlineColor
    // rather than being fixed. The fill comes from ColorGradientFactory, which is given the
    // palette.
    sd.getOutlinePaint().setColor(TemplateUtil.outlineColor(pal.accentColor));
    sd.getOutlinePaint().setStrokeWidth(DipConverter.dipToPx(1));
    sd.setShaderFactory(new ColorGradientFactory(this, pal));
    BackgroundSetter.getInstance().setBackground(bvh.button, PressableDrawable.create(c, sd));
    // Unlike the full-height buttons in the other row templates, this button wraps its content, is
    // centered vertically and has a 6 dp gap from the right edge.
    LayoutParams buttonParams =
        new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    buttonParams.rightMargin = DipConverter.dipToPx(6);
    buttonParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
    buttonParams.addRule(RelativeLayout.CENTER_VERTICAL);
    rl.addView(bvh.button, buttonParams);

    return rl;
  }
}
