/*
 * Receives rewarded ad show events; its earned-reward handler is overridden with an empty body.
 */
package ad.admob;

import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;

/**
 * 激励广告 - 展示监听器
 */
public final class RewardedShowCallback extends RewardedAdCallback {
    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
    }
}
