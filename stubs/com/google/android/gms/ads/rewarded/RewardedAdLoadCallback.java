// Stands in for Google Mobile Ads' old (pre-20) RewardedAdLoadCallback (not served).
package com.google.android.gms.ads.rewarded;

public class RewardedAdLoadCallback {
  public void onRewardedAdLoaded() {}
}
