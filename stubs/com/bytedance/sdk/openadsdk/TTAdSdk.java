// Stands in for the Pangle/CSJ ad SDK's entry point (not served): init keeps the config, start reports success.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class TTAdSdk {

  /** Told how start went. */
  public interface Callback {
    void success();

    void fail(int code, String msg);
  }

  static Context context;
  static TTAdConfig config;
  private static final TTAdManager MANAGER = new TTAdManager();

  private TTAdSdk() {}

  public static void init(Context context, TTAdConfig config) {
    TTAdSdk.context = context.getApplicationContext();
    TTAdSdk.config = config;
  }

  /** Reports success on the main thread, as the SDK does once it is up. */
  public static void start(Callback callback) {
    // Never calls fail in this stub, unlike the SDK, whose start can fail.
    new Handler(Looper.getMainLooper()).post(callback::success);
  }

  public static TTAdManager getAdManager() {
    return MANAGER;
  }
}
