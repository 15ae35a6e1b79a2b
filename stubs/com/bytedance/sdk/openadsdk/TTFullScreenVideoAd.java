// Stands in for the Pangle/CSJ ad SDK's TTFullScreenVideoAd (not served): the plain placeholder played full screen.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;

import java.util.Map;

/**
 * showFullScreenVideoAd ignores scene and sceneName and maps the placeholder playback onto the
 * listener. A close before VIDEO_MS reports onSkippedVideo ahead of onAdClose, and a null listener
 * is told nothing.
 */
public final class TTFullScreenVideoAd {

  /** Told about the full-screen ad while it plays. */
  public interface FullScreenVideoAdInteractionListener {
    void onAdShow();

    void onAdVideoBarClick();

    void onAdClose();

    void onVideoComplete();

    void onSkippedVideo();
  }

  private final PlaceholderAd ad;
  private FullScreenVideoAdInteractionListener listener;

  TTFullScreenVideoAd(Context context, AdSlot slot) {
    ad = new PlaceholderAd(context, slot);
  }

  public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
    this.listener = listener;
  }

  public Map<String, Object> getMediaExtraInfo() {
    return ad.extra;
  }

  public void showFullScreenVideoAd(Activity activity, TTAdConstant.RitScenes scene, String sceneName) {
    PlaceholderAd.play(activity, new PlaceholderAd.Playback() {
      @Override
      public void shown() {
        if (listener != null) {
          listener.onAdShow();
        }
      }

      @Override
      public void clicked() {
        if (listener != null) {
          listener.onAdVideoBarClick();
        }
      }

      @Override
      public void completed() {
        if (listener != null) {
          listener.onVideoComplete();
        }
      }

      @Override
      public void closed(boolean completed) {
        if (listener != null) {
          if (!completed) {
            listener.onSkippedVideo();
          }
          listener.onAdClose();
        }
      }
    });
  }
}
