// Stands in for Google Mobile Ads' old (pre-20) UnifiedNativeAd (not served): a plain placeholder native ad of one ad unit.
package com.google.android.gms.ads.formats;

public class UnifiedNativeAd {
  public final String adUnitId;

  public UnifiedNativeAd(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  public interface OnUnifiedNativeAdLoadedListener {
    void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
  }
}
