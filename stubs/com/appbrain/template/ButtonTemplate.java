// Stand-in for the ad SDK's button template interface: a banner built from ButtonTemplateData.
package com.appbrain.template;

import android.content.Context;
import android.view.View;

public interface ButtonTemplate {
  View createView(Context c, ButtonTemplateData data);
}
