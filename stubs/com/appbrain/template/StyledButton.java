// Stand-in for the ad SDK's styled button: a Button.
package com.appbrain.template;

import android.content.Context;
import android.widget.Button;

final class StyledButton extends Button {
  StyledButton(Context c) {
    super(c);
  }
}
