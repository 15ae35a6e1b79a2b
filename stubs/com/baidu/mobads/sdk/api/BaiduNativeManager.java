// Stands in for the Baidu mobads SDK's BaiduNativeManager (not served): only its feed listener is used.
package com.baidu.mobads.sdk.api;

import java.util.List;

public final class BaiduNativeManager {
  /**
   * Private here; the SDK's public constructor takes a context and ad place id.
   */
  private BaiduNativeManager() {}

  public interface FeedAdListener {
    void onNativeLoad(List<NativeResponse> ads);

    void onNativeFail(int code, String message, NativeResponse ad);

    void onNoAd(int code, String message, NativeResponse ad);

    void onVideoDownloadSuccess();

    void onVideoDownloadFailed();

    void onLpClosed();
  }
}
