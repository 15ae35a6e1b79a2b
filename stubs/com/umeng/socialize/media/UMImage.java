// Stands in for Umeng share's UMImage (not served): a thumbnail from the app's resources.
package com.umeng.socialize.media;

import android.content.Context;

public final class UMImage {
  public final int resId;

  public UMImage(Context context, int resId) {
    this.resId = resId;
  }
}
