// Stands in for Google Mobile Ads' old (pre-20) RewardedAd (not served): loads a plain placeholder that, shown full screen to the end, earns the reward.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.ads.AdRequest;

public class RewardedAd {
  /** How long the placeholder plays before it earns the reward and closes. */
  static final long PLAY_MS = 5000;

  public final String adUnitId;
  private boolean loaded;

  public RewardedAd(Context context, String adUnitId) {
    this.adUnitId = adUnitId;
  }

  /**
   * Always loads, ignores the request and never reports a failure, whereas the real ad can call
   * onRewardedAdFailedToLoad.
   */
  public void loadAd(AdRequest request, RewardedAdLoadCallback callback) {
    new Handler(Looper.getMainLooper()).post(() -> {
      loaded = true;
      callback.onRewardedAdLoaded();
    });
  }

  public boolean isLoaded() {
    return loaded;
  }

  /** Plays once; back closes it early without the reward. */
  public void show(Activity activity, RewardedAdCallback callback) {
    loaded = false;
    Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    View content = new View(activity);
    content.setBackgroundColor(Color.LTGRAY);
    dialog.setContentView(content);
    Handler handler = new Handler(Looper.getMainLooper());
    Runnable end = () -> {
      callback.onUserEarnedReward(new RewardItem());
      dialog.dismiss();
    };
    dialog.setOnShowListener(d -> {
      callback.onRewardedAdOpened();
      handler.postDelayed(end, PLAY_MS);
    });
    dialog.setOnDismissListener(d -> {
      handler.removeCallbacks(end);
      callback.onRewardedAdClosed();
    });
    dialog.show();
  }
}
