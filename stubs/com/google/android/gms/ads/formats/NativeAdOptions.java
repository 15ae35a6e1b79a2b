// Stands in for Google Mobile Ads' old (pre-20) NativeAdOptions (not served).
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoOptions;

/**
 * Carries only the video options, which stay null if never set.
 */
public final class NativeAdOptions {
  public final VideoOptions videoOptions;

  private NativeAdOptions(VideoOptions videoOptions) {
    this.videoOptions = videoOptions;
  }

  public static final class Builder {
    private VideoOptions videoOptions;

    public Builder setVideoOptions(VideoOptions options) {
      videoOptions = options;
      return this;
    }

    public NativeAdOptions build() {
      return new NativeAdOptions(videoOptions);
    }
  }
}
