// Stands in for a renamed Sigmob MRAID controller (its names change per release; no release has this one): hides its own close button while the creative draws one.
package com.sigmob.sdk.mraid;

import android.view.View;

public class s_2 {
  public View closeButton;
  public boolean useCustomClose;

  public static void r(s_2 controller, boolean useCustomClose) {
    controller.useCustomClose = useCustomClose;
    if (controller.closeButton != null) {
      controller.closeButton.setVisibility(useCustomClose ? View.GONE : View.VISIBLE);
    }
  }
}
