// Stands in for the Baidu mobads SDK's NativeResponse (not served): a loaded feed ad and the listeners it tells.
package com.baidu.mobads.sdk.api;

/**
 * Listener types only; the SDK's also gives the ad's title and images.
 */
public interface NativeResponse {
  interface AdDislikeListener {
    void onDislikeItemClick(String reason);

    void onDislikeWindowShow();

    void onDislikeWindowClose();
  }

  interface AdPrivacyListener {
    void onADPrivacyClick();

    void onADPermissionShow();

    void onADPermissionClose();

    void onADFunctionClick();
  }

  interface AdDownloadWindowListener extends AdPrivacyListener {
    void adDownloadWindowShow();

    void adDownloadWindowClose();
  }

  interface AdInteractionListener {
    void onADExposed();

    void onADExposureFailed(int code);

    void onADStatusChanged();

    void onAdClick();

    void onAdUnionClick();
  }
}
