/*
 * Builds a banner inside a RelativeLayout. A horizontal row holds an app icon and a column with a
 * bold title and a description. A button from TemplateUtil.createButtonHolder is pinned to the
 * right edge at full height. Colors come from a new ColorPalette, not from the template data, and
 * the data supplies only text, icon and click listener. pickVariantIndex draws a uniformly random
 * index into TemplateUtil.variants.
 */
package com.appbrain.template;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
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
 * Horizontal banner with an app icon, a title, a description and a button.
 */
public final class LargeIconRowTemplate implements Template {
  /**
   * Returns a value from 0 up to variants.length minus 1. Random.nextInt throws
   * IllegalArgumentException if the array is empty.
   */
  @Override
  public int pickVariantIndex() {
    return TemplateUtil.random.nextInt(TemplateUtil.variants.length);
  }

  @Override
  public View createView(Context c, TemplateData data) {
    ColorPalette pal = new ColorPalette();
    RelativeLayout rl = new RelativeLayout(c);
    LayoutParams rllp = new LayoutParams(LayoutParams.MATCH_PARENT,
        LayoutParams.MATCH_PARENT);
    // The 50 dp right margin keeps the row clear of the right edge, where the button is pinned;
    // the button's icon is later sized to 50 dp.
    rllp.rightMargin = DipConverter.dipToPx(50);
    LinearLayout ll = new LinearLayout(c);
    ll.setOrientation(LinearLayout.HORIZONTAL);
    rl.addView(ll, rllp);

    // The background is a plain rectangle whose shader comes from SolidFillFactory, which is given
    // this template.
    ShapeDrawable sd = new ShapeDrawable(new RectShape());
    sd.setShaderFactory(new SolidFillFactory(this));
    BackgroundSetter.getInstance().setBackground(rl, sd);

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
    // The size is converted from dip to pixels and set in pixel units, so it follows screen
    // density but not the user's font scale.
    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, DipConverter.dipToPxFloat(16));
    tv.setTextColor(pal.textColor);
    LinearLayout.LayoutParams textLayoutParams = new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT,
        LinearLayout.LayoutParams.WRAP_CONTENT);
    textContainer.addView(tv, textLayoutParams);

    tv = new StyledTextView(c);
    tv.setMaxLines(1);
    tv.setText(data.description);
    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, DipConverter.dipToPxFloat(13));
    tv.setTextColor(pal.textColor);
    // The same params object serves both text views: each takes the full width of the column and
    // wraps its height.
    textContainer.addView(tv, textLayoutParams);

    LinearLayout.LayoutParams containerLayoutParams =
        new LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT);
    containerLayoutParams.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
    containerLayoutParams.weight = 2f;
    containerLayoutParams.topMargin = DipConverter.dipToPx(2);
    containerLayoutParams.leftMargin = DipConverter.dipToPx(4);
    containerLayoutParams.rightMargin = DipConverter.dipToPx(4);
    containerLayoutParams.bottomMargin = DipConverter.dipToPx(4);
    ll.addView(textContainer, containerLayoutParams);

    // createButtonHolder receives the row ll. The label padding and the 50 dp icon size are set
    // afterwards, on the holder's views.
    TemplateViewHolder bvh = TemplateUtil.createButtonHolder(c, pal,
        TemplateUtil.buttonColors(pal.buttonStyle), ll);
    bvh.label.setPadding(DipConverter.dipToPx(10), 0, DipConverter.dipToPx(10), 0);
    bvh.icon.getLayoutParams().width = DipConverter.dipToPx(50);
    bvh.icon.getLayoutParams().height = DipConverter.dipToPx(50);

    // And add the button and the click listener
    bvh.button.setOnClickListener(data.clickListener);
    // The button background is a rectangle with a fixed opaque outline color, a 1 dp stroke and a
    // fill from PlainFillFactory, wrapped in PressableDrawable.
    OutlinedShapeDrawable sd2 = new OutlinedShapeDrawable(new RectShape());
    sd2.getOutlinePaint().setColor(0xff598e10);
    sd2.getOutlinePaint().setStrokeWidth(DipConverter.dipToPx(1));
    sd2.setShaderFactory(new PlainFillFactory(this));
    BackgroundSetter.getInstance().setBackground(bvh.button, PressableDrawable.create(c, sd2));
    // The button is added to rl after the row, spans the full height and is aligned to the right
    // edge, inside the 50 dp margin reserved above.
    LayoutParams buttonParams =
        new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
    buttonParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
    rl.addView(bvh.button, buttonParams);

    return rl;
  }
}
