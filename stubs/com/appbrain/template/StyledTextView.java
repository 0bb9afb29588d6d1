// Stand-in for the ad SDK's styled text view: a TextView.
package com.appbrain.template;

import android.content.Context;
import android.widget.TextView;

final class StyledTextView extends TextView {
  StyledTextView(Context c) {
    super(c);
  }
}
