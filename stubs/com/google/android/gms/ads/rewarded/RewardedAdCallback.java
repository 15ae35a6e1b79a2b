// Stands in for Google Mobile Ads' old (pre-20) RewardedAdCallback (not served).
package com.google.android.gms.ads.rewarded;

public abstract class RewardedAdCallback {
  public void onRewardedAdOpened() {}

  public void onRewardedAdClosed() {}

  public abstract void onUserEarnedReward(RewardItem reward);
}
