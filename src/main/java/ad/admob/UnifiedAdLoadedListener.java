package ad.admob;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * 原生广告 - 监听器
 */
public final class UnifiedAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    /**
     * Called once for each native ad the AdLoader finishes loading.
     */
    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
    }
}
