/*
 * Relays ad exposure and click events from the native ad SDK to a VideoAdHolder's onExposed and
 * onClick. Exposure failures, status changes and union clicks are ignored.
 */
package app.ad.image;

import com.baidu.mobads.sdk.api.NativeResponse;

/**
 * 广告曝光与点击监听
 */
public final class InteractionListener implements NativeResponse.AdInteractionListener {

    /**
     * Holder that is notified of exposure and click events.
     */
    public final VideoAdHolder videoAd;

    public InteractionListener(VideoAdHolder videoAd) {
        this.videoAd = videoAd;
    }

    @Override
    public final void onADExposureFailed(int code) {
    }

    @Override
    public final void onADExposed() {
        // 广告曝光成功
        videoAd.onExposed();
    }

    @Override
    public final void onADStatusChanged() {
    }

    @Override
    public final void onAdClick() {
        // 广告点击时触发
        videoAd.onClick();
    }

    @Override public final void onAdUnionClick() {}
}
