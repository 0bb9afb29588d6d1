// Stand-in for the ad SDK's outlined shape: the shape drawn filled, then outlined.
package com.appbrain.drawable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.graphics.drawable.shapes.Shape;

import java.util.Arrays;

public final class OutlinedShapeDrawable extends ShapeDrawable {
  private final Paint outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

  public OutlinedShapeDrawable(Shape shape) {
    super(shape);
    outlinePaint.setStyle(Paint.Style.STROKE);
  }

  /** A rounded rectangle filled and outlined in {@code color}. */
  public static OutlinedShapeDrawable createRounded(Context c, float radiusDip, int color) {
    float[] radii = new float[8];
    Arrays.fill(radii, radiusDip * c.getResources().getDisplayMetrics().density);
    OutlinedShapeDrawable d = new OutlinedShapeDrawable(new RoundRectShape(radii, null, null));
    d.getPaint().setColor(color);
    d.outlinePaint.setColor(color);
    return d;
  }

  public Paint getOutlinePaint() {
    return outlinePaint;
  }

  @Override
  protected void onDraw(Shape shape, Canvas canvas, Paint paint) {
    super.onDraw(shape, canvas, paint);
    shape.draw(canvas, outlinePaint);
  }
}
