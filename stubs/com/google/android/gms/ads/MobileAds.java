// Stands in for Google Mobile Ads' old (pre-20) MobileAds (not served): no ad plays sound here, so the app-wide mute switch has nothing to mute.
package com.google.android.gms.ads;

public final class MobileAds {
  private MobileAds() {}

  public static void setAppMuted(boolean muted) {}
}
