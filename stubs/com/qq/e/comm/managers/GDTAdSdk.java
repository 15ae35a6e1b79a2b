// Stands in for the GDT (Tencent ads) SDK's entry point (not served): start succeeds once the app id is set.
package com.qq.e.comm.managers;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class GDTAdSdk {
  private static final IGDTAdManager MANAGER = new IGDTAdManager();
  private static String appId;

  private GDTAdSdk() {}

  /** Told how start went. */
  public interface OnStartListener {
    void onStartSuccess();

    void onStartFailed(Exception e);
  }

  public static void initWithoutStart(Context context, String appId) {
    GDTAdSdk.appId = appId;
  }

  public static void start(OnStartListener listener) {
    new Handler(Looper.getMainLooper()).post(() -> {
      if (appId == null) {
        listener.onStartFailed(new IllegalStateException("initWithoutStart was not called"));
      } else {
        listener.onStartSuccess();
      }
    });
  }

  public static IGDTAdManager getGDTAdManger() {
    return MANAGER;
  }
}
