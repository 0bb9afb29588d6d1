// Stand-in for the ad SDK's template interface: a banner built from TemplateData.
package com.appbrain.template;

import android.content.Context;
import android.view.View;

public interface Template {
  int pickVariantIndex();

  View createView(Context c, TemplateData data);
}
