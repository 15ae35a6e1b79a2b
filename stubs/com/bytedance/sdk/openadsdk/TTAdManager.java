// Stands in for the Pangle/CSJ ad SDK's TTAdManager (not served): makes the ad loaders.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdManager {
  TTAdManager() {}

  public TTAdNative createAdNative(Context context) {
    return new TTAdNative(context);
  }
}
