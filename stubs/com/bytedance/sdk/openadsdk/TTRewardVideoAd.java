// Stands in for the Pangle/CSJ ad SDK's TTRewardVideoAd (not served): the plain placeholder played full screen; watching it to the end earns the reward.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;

import java.util.Map;

public final class TTRewardVideoAd {

  /** Told about the rewarded ad while it plays. */
  public interface RewardAdInteractionListener {
    void onAdShow();

    void onAdVideoBarClick();

    void onAdClose();

    void onVideoComplete();

    void onVideoError();

    void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg);

    void onSkippedVideo();

    void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);
  }

  private final PlaceholderAd ad;
  private final MediationRewardManager manager = new MediationRewardManager();
  private RewardAdInteractionListener listener;

  TTRewardVideoAd(Context context, AdSlot slot) {
    ad = new PlaceholderAd(context, slot);
  }

  public MediationRewardManager getMediationManager() {
    return manager;
  }

  public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
    this.listener = listener;
  }

  public Map<String, Object> getMediaExtraInfo() {
    return ad.extra;
  }

  /** Plays once: a shown ad is no longer ready. */
  public void showRewardVideoAd(Activity activity, TTAdConstant.RitScenes scene, String sceneName) {
    manager.ready = false;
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
          // A fixed amount of 1 and the scene name here, unlike the SDK, which reports the reward
          // set for the ad slot.
          listener.onRewardVerify(true, 1, sceneName, 0, "");
          listener.onRewardArrived(true, 0, new Bundle());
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
