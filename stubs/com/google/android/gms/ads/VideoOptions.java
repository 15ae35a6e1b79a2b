// Stands in for Google Mobile Ads' old (pre-20) VideoOptions (not served).
package com.google.android.gms.ads;

public final class VideoOptions {
  public final boolean startMuted;

  private VideoOptions(boolean startMuted) {
    this.startMuted = startMuted;
  }

  public static final class Builder {
    private boolean startMuted = true;

    public Builder setStartMuted(boolean muted) {
      startMuted = muted;
      return this;
    }

    public VideoOptions build() {
      return new VideoOptions(startMuted);
    }
  }
}
