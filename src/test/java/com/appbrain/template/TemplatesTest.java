/*
 * Checks the ad templates under Robolectric. Each row template must show its title and description
 * and pass a click on its child 1 to the data's listener, and each button template must show its
 * text twice. An interstitial close must be recorded, logged, reported, and finish its host. The
 * button row's gradient must darken the bottom colour only when it equals the top colour.
 */
package com.appbrain.template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ShapeDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.appbrain.types.AdType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TemplatesTest {
  private final Context c = RuntimeEnvironment.getApplication();

  @Test
  public void everyTemplateShowsItsTextsAndItsButtonRunsTheClickListener() {
    // An array so the lambda can count clicks; the test expects one per template.
    int[] clicks = {0};
    TemplateData data = new TemplateData(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888),
        "Title", "Description", v -> clicks[0]++, new ColorPalette());
    Template[] templates = {
        new LargeIconRowTemplate(), new ThumbnailRowTemplate(), new WideIconRowTemplate()};
    for (Template t : templates) {
      ViewGroup v = (ViewGroup) t.createView(c, data);
      List<CharSequence> texts = texts(v, new ArrayList<>());
      assertTrue(texts.contains("Title") && texts.contains("Description"));
      v.getChildAt(1).performClick();
    }
    assertEquals(templates.length, clicks[0]);

    ButtonTemplateData buttonData = new ButtonTemplateData("Text", new ColorPalette());
    for (ButtonTemplate t : new ButtonTemplate[] {
        new ButtonRowTemplate(), new HorizontalButtonTemplate(), new SerifButtonTemplate()}) {
      // The line of text and the styled button both show the data's text.
      assertEquals(List.of("Text", "Text"), texts(t.createView(c, buttonData), new ArrayList<>()));
    }
  }

  @Test
  public void closeIsRecordedLoggedReportedAndFinishesTheHost() {
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    // The third argument comes back as lastClosedSettings, and the first as the prefix of the
    // logged event.
    InterstitialActivity interstitial = new InterstitialActivity(host, "source", true, "settings");
    new InterstitialCloseListener(interstitial).onClick(new View(host));
    assertEquals(1, interstitial.closes);
    assertEquals("source: CLOSE_CLICKED", EventLogger.events.get(EventLogger.events.size() - 1));
    assertEquals(AdType.MAYBE_INTERSTITIAL, InterstitialLauncher.lastClosedType);
    assertEquals("settings", InterstitialLauncher.lastClosedSettings);
    assertTrue(host.isFinishing());
  }

  @Test
  public void buttonRowDarkensTheBottomColorOnlyWhenItEqualsTheTop() {
    // 0xc0, 0xff, 0x20 times 0.95 truncate to 0xb6, 0xf2, 0x1e; the alpha stays.
    assertEquals(0x80b6f21e, buttonRowGradient(0x80c0ff20, 0x80c0ff20).bottomColor);
    assertEquals(0x80c0ff20, buttonRowGradient(0x80c0ff20, 0x80c0ff20).topColor);
    // When top and bottom differ, the bottom colour is used as given.
    assertEquals(0xffe0e0e0, buttonRowGradient(0xffffffff, 0xffe0e0e0).bottomColor);
  }

  /**
   * Builds a button row with the given palette and takes the ButtonGradientFactory from its
   * ShapeDrawable background.
   */
  private ButtonGradientFactory buttonRowGradient(int top, int bottom) {
    ColorPalette palette = new ColorPalette();
    palette.topColor = top;
    palette.bottomColor = bottom;
    View v = new ButtonRowTemplate().createView(c, new ButtonTemplateData("Text", palette));
    return (ButtonGradientFactory) ((ShapeDrawable) v.getBackground()).getShaderFactory();
  }

  /**
   * Collects the texts of non-empty TextViews depth first and skips empty ones, so each button
   * template yields exactly two entries.
   */
  private static List<CharSequence> texts(View v, List<CharSequence> into) {
    if (v instanceof TextView && ((TextView) v).length() > 0) {
      into.add(((TextView) v).getText().toString());
    } else if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        texts(((ViewGroup) v).getChildAt(i), into);
      }
    }
    return into;
  }
}
