/*
 * Builds the same icon, title, description and right-hand button banner as the other icon rows,
 * but takes every color from the palette in the template data instead of a new ColorPalette. The
 * background is a top-to-bottom gradient of that palette. The button comes from
 * TemplateUtil.createButtonHolder, its icon is widened to 60 dp, and it is pinned to the right
 * edge at full height. Its outline comes from the accent color and its fill from
 * ImageGradientFactory. pickVariantIndex returns a random index into TemplateUtil.variants.
 */
package com.appbrain.template;

import android.content.Context;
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
 * Similar to {@link LargeIconRowTemplate}, with colors taken from the template data.
 */
public final class WideIconRowTemplate implements Template {
  /**
   * Returns a value from 0 up to variants.length minus 1. Random.nextInt throws on an empty array.
   */
  @Override
  public int pickVariantIndex() {
    return TemplateUtil.random.nextInt(TemplateUtil.variants.length);
  }

  @Override
  public View createView(Context c, TemplateData data) {
    RelativeLayout rl = new RelativeLayout(c);
    LayoutParams rllp = new LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
        RelativeLayout.LayoutParams.MATCH_PARENT);
    // The 60 dp right margin matches the 60 dp icon width set on the button holder below, leaving
    // that strip for the button.
    rllp.rightMargin = DipConverter.dipToPx(60);
    LinearLayout ll = new LinearLayout(c);
    ll.setOrientation(LinearLayout.HORIZONTAL);
    rl.addView(ll, rllp);

    GradientDrawable gd = new GradientDrawable(Orientation.TOP_BOTTOM,
        new int[] {data.palette.topColor, data.palette.bottomColor});
    BackgroundSetter.getInstance().setBackground(rl, gd);

    ImageView iv = new ImageView(c);
    iv.setImageDrawable(new IconDrawable(c, data.icon));
    // The app icon is 40 dp square, slightly larger than the 38 dp used in the other two icon
    // rows.
    LinearLayout.LayoutParams iconLayoutParams = new LinearLayout.LayoutParams(
        DipConverter.dipToPx(40), DipConverter.dipToPx(40));
    iconLayoutParams.gravity = Gravity.CENTER;
    iconLayoutParams.leftMargin = DipConverter.dipToPx(4);
    iconLayoutParams.rightMargin = DipConverter.dipToPx(4);
    ll.addView(iv, iconLayoutParams);

    LinearLayout textContainer = new LinearLayout(c);
    textContainer.setOrientation(LinearLayout.VERTICAL);

    TextView tv = new StyledTextView(c);
    tv.setMaxLines(1);
    tv.setText(data.title);
    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, DipConverter.dipToPxFloat(16));
    tv.setTextColor(data.palette.textColor);
    LinearLayout.LayoutParams textLayoutParams = new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT,
        LinearLayout.LayoutParams.WRAP_CONTENT);
    textContainer.addView(tv, textLayoutParams);

    tv = new StyledTextView(c);
    tv.setMaxLines(1);
    tv.setText(data.description);
    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, DipConverter.dipToPxFloat(13));
    tv.setTextColor(data.palette.textColor);
    textContainer.addView(tv, textLayoutParams);

    // The text column fills the row's remaining width, with 4 dp side margins and 2 dp top and
    // bottom margins, and is centered vertically.
    LinearLayout.LayoutParams containerLayoutParams =
        new LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT);
    containerLayoutParams.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
    containerLayoutParams.weight = 2f;
    containerLayoutParams.leftMargin = DipConverter.dipToPx(4);
    containerLayoutParams.rightMargin = DipConverter.dipToPx(4);
    containerLayoutParams.topMargin = DipConverter.dipToPx(2);
    containerLayoutParams.bottomMargin = DipConverter.dipToPx(2);
    ll.addView(textContainer, containerLayoutParams);

    // The button colors are chosen from the data palette's buttonStyle, so the button matches the
    // banner colors above.
    TemplateViewHolder bvh = TemplateUtil.createButtonHolder(c, data.palette,
        TemplateUtil.buttonColors(data.palette.buttonStyle), ll);
    // Only the width is changed; the height stays as createButtonHolder set it.
    bvh.icon.getLayoutParams().width = DipConverter.dipToPx(60);

    // And add the button and the click listener
    bvh.button.setOnClickListener(data.clickListener);
    OutlinedShapeDrawable sd = new OutlinedShapeDrawable(new RectShape());
    sd.getOutlinePaint().setColor(TemplateUtil.outlineColor(data.palette.accentColor));
    sd.getOutlinePaint().setStrokeWidth(DipConverter.dipToPx(1));
    // ImageGradientFactory is given this template and the full data, while the 1 dp outline color
    // comes from the accent color.
    sd.setShaderFactory(new ImageGradientFactory(this, data));
    BackgroundSetter.getInstance().setBackground(bvh.button, PressableDrawable.create(c, sd));
    LayoutParams buttonParams =
        new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
    buttonParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
    // The params are set on the view first, so the single-argument addView keeps them when the
    // button is attached to the right edge.
    bvh.button.setLayoutParams(buttonParams);
    rl.addView(bvh.button);

    return rl;
  }
}
