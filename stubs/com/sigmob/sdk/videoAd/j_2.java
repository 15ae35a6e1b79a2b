// Stands in for a renamed Sigmob video ad class (its names change per release; no release has this one): the frame it shows when the video ends.
package com.sigmob.sdk.videoAd;

import android.graphics.Bitmap;

public class j_2 {
  public Bitmap endFrame;

  public static void d0(j_2 ad, Bitmap frame) {
    ad.endFrame = frame;
  }
}
