// Stands in for the Pangle/CSJ ad SDK's CSJSplashAd (not served): the plain placeholder as a splash that closes after its countdown.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.Map;

public final class CSJSplashAd {
  /** The splash countdown. */
  static final long COUNTDOWN_MS = 3000;
  /** The close type when the countdown is over. */
  static final int CLOSE_COUNT_DOWN_OVER = 2;

  /** Told about the splash on screen. */
  public interface SplashAdListener {
    void onSplashAdShow(CSJSplashAd ad);

    void onSplashAdClick(CSJSplashAd ad);

    void onSplashAdClose(CSJSplashAd ad, int closeType);
  }

  private final PlaceholderAd ad;
  private SplashAdListener listener;

  CSJSplashAd(Context context, AdSlot slot) {
    ad = new PlaceholderAd(context, slot);
  }

  public void setSplashAdListener(SplashAdListener listener) {
    this.listener = listener;
  }

  public View getSplashView() {
    return ad.view(() -> {
      if (listener != null) {
        listener.onSplashAdShow(this);
      }
      new Handler(Looper.getMainLooper()).postDelayed(() -> {
        if (listener != null) {
          listener.onSplashAdClose(this, CLOSE_COUNT_DOWN_OVER);
        }
      }, COUNTDOWN_MS);
    }, () -> {
      if (listener != null) {
        listener.onSplashAdClick(this);
      }
    });
  }

  /**
   * Always browser in this stub; the SDK gives the served ad's own type.
   */
  public int getInteractionType() {
    return TTAdConstant.INTERACTION_TYPE_BROWSER;
  }

  /**
   * Ignored here; the SDK reports app download progress to it.
   */
  public void setDownloadListener(TTAppDownloadListener listener) {}

  public Map<String, Object> getMediaExtraInfo() {
    return ad.extra;
  }
}
