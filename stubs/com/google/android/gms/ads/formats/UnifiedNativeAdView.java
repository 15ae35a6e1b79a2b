// Stands in for Google Mobile Ads' old (pre-20) UnifiedNativeAdView (not served): the frame of a native ad that knows its asset views.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class UnifiedNativeAdView extends FrameLayout {
  public View headlineView;
  public View advertiserView;
  public View bodyView;
  public View callToActionView;
  public View imageView;
  public View iconView;
  public MediaView mediaView;
  public UnifiedNativeAd nativeAd;

  public UnifiedNativeAdView(Context context) {
    super(context);
  }

  public void setHeadlineView(View view) {
    headlineView = view;
  }

  public void setAdvertiserView(View view) {
    advertiserView = view;
  }

  public void setBodyView(View view) {
    bodyView = view;
  }

  public void setCallToActionView(View view) {
    callToActionView = view;
  }

  public void setImageView(View view) {
    imageView = view;
  }

  public void setIconView(View view) {
    iconView = view;
  }

  public void setMediaView(MediaView view) {
    mediaView = view;
  }

  /**
   * Only stores the ad, whereas the real view also registers its asset views so the SDK records
   * impressions and clicks.
   */
  public void setNativeAd(UnifiedNativeAd ad) {
    nativeAd = ad;
  }
}
