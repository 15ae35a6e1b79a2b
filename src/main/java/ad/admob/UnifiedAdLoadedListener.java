package ad.admob;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * 原生广告 - 监听器
 */
public final class UnifiedAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    private final NativeAdLoader loader;

    public UnifiedAdLoadedListener(NativeAdLoader loader) {
        this.loader = loader;
    }

    /**
     * Called once for each native ad the AdLoader finishes loading; the loader keeps it for its bind.
     */
    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        loader.nativeAd = unifiedNativeAd;
    }
}
