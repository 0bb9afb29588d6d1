/*
 * Lays out each of the three row templates and the three button templates at a width of 480 and
 * prints their view trees. It then presses one template's button and an interstitial close button,
 * and prints what each click left behind. It only prints and asserts nothing; TemplatesTest
 * asserts the same behaviour.
 */
package com.appbrain.template;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Builds each ad template, lays it out and prints its views; then presses a button and a close. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TemplatesExample {

  @Test
  public void run() {
    Context c = RuntimeEnvironment.getApplication();
    ColorPalette palette = new ColorPalette();
    Bitmap icon = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
    icon.eraseColor(0xff3366cc);
    View.OnClickListener open = v -> System.out.println("  -> click listener ran on "
        + v.getClass().getSimpleName());
    TemplateData data = new TemplateData(icon, "Mots Croisés", "Un mot par jour", open, palette);
    ButtonTemplateData buttonData = new ButtonTemplateData("Essayez un autre jeu", palette);

    // After the loop this holds child 1 of the last template built, the WideIconRowTemplate view;
    // pressing it runs the open listener.
    View pressed = null;
    for (Template t : new Template[] {
        new LargeIconRowTemplate(), new ThumbnailRowTemplate(), new WideIconRowTemplate()}) {
      View v = show(t.getClass().getSimpleName() + " (variant " + t.pickVariantIndex() + ")",
          t.createView(c, data));
      pressed = ((ViewGroup) v).getChildAt(1);
    }
    for (ButtonTemplate t : new ButtonTemplate[] {
        new ButtonRowTemplate(), new HorizontalButtonTemplate(), new SerifButtonTemplate()}) {
      show(t.getClass().getSimpleName(), t.createView(c, buttonData));
    }

    System.out.println("press WideIconRowTemplate's button:");
    pressed.performClick();

    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    InterstitialActivity interstitial = new InterstitialActivity(host, "interstitial", false, "");
    ImageView close = new ImageView(host);
    close.setOnClickListener(new InterstitialCloseListener(interstitial));
    System.out.println("press the interstitial's close button:");
    close.performClick();
    // TemplatesTest asserts matching values: one close, a last event ending in CLOSE_CLICKED, and
    // a finishing host.
    System.out.println("  closes recorded " + interstitial.closes + ", logged \""
        + EventLogger.events.get(EventLogger.events.size() - 1) + "\", reported "
        + InterstitialLauncher.lastClosedType + ", host finishing " + host.isFinishing());
  }

  private static View show(String name, View v) {
    // An exact width of 480 with an unspecified height lets each view choose its own height;
    // layout then gives print real sizes and positions to report.
    v.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
    v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
    System.out.println(name + ":");
    print(v, "  ");
    return v;
  }

  /**
   * Walks the tree depth first, indenting each level two more spaces; TextViews add their text,
   * and views with a click listener are marked.
   */
  private static void print(View v, String indent) {
    String line = indent + v.getClass().getSimpleName() + " " + v.getWidth() + "x" + v.getHeight()
        + " at " + v.getLeft() + "," + v.getTop();
    if (v instanceof TextView) {
      line += " \"" + ((TextView) v).getText() + "\"";
    }
    if (v.hasOnClickListeners()) {
      line += " [click listener]";
    }
    System.out.println(line);
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        print(((ViewGroup) v).getChildAt(i), indent + "  ");
      }
    }
  }
}
