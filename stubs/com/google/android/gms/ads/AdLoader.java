// Stands in for Google Mobile Ads' old (pre-20) AdLoader (not served): each load serves one plain placeholder native ad on the main thread.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public final class AdLoader {
  private final Builder b;

  private AdLoader(Builder b) {
    this.b = b;
  }

  /**
   * Every call succeeds with a placeholder and never reads the request or options or calls the
   * AdListener, whereas the real loader fetches over the network and reports failures to the
   * AdListener.
   */
  public void loadAd(AdRequest request) {
    new Handler(Looper.getMainLooper()).post(() -> {
      if (b.nativeListener != null) {
        b.nativeListener.onUnifiedNativeAdLoaded(new UnifiedNativeAd(b.adUnitId));
      }
    });
  }

  public static final class Builder {
    private final String adUnitId;
    private UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeListener;
    private AdListener adListener;
    private NativeAdOptions options;

    public Builder(Context context, String adUnitId) {
      this.adUnitId = adUnitId;
    }

    public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
      nativeListener = listener;
      return this;
    }

    public Builder withAdListener(AdListener listener) {
      adListener = listener;
      return this;
    }

    public Builder withNativeAdOptions(NativeAdOptions options) {
      this.options = options;
      return this;
    }

    public AdLoader build() {
      return new AdLoader(this);
    }
  }
}
