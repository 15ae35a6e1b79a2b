// Stands in for Google Mobile Ads' old (pre-20) MobileAds (not served): the app-wide mute switch.
package com.google.android.gms.ads;

public final class MobileAds {
  private static boolean appMuted;

  private MobileAds() {}

  public static void setAppMuted(boolean muted) {
    appMuted = muted;
  }

  public static boolean isAppMuted() {
    return appMuted;
  }
}
