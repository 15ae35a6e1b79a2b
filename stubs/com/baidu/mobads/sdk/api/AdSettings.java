// Stands in for the Baidu mobads SDK's AdSettings (not served): the version of this stand-in.
package com.baidu.mobads.sdk.api;

public final class AdSettings {
  private AdSettings() {}

  /**
   * Fixed here; the SDK reports its own version.
   */
  public static String getSDKVersion() {
    return "9.40";
  }
}
