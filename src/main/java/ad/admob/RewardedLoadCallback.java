package ad.admob;

import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * 激励广告 - 监听器
 */
public final class RewardedLoadCallback extends RewardedAdLoadCallback {
}
