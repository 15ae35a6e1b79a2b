// Stands in for Google Mobile Ads' old (pre-20) MediaView (not served): the frame a native ad's media goes into.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
  public MediaView(Context context) {
    super(context);
  }
}
