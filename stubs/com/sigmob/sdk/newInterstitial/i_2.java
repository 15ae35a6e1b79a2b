// Stands in for a renamed Sigmob interstitial (its names change per release; no release has this one): its close button closes it.
package com.sigmob.sdk.newInterstitial;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

public class i_2 extends Dialog {
  public i_2(Context context) {
    super(context);
  }

  /** The close button was clicked. */
  public static void t(i_2 ad, View closeButton) {
    ad.dismiss();
  }
}
