/*
 * Maps each portrait video playback event to the matching VideoAdHolder method. Resume, pause,
 * completion and rendering start pass straight through, and a playback error is reported as a
 * failure with code 80004. Pause-button clicks are ignored.
 */
package app.ad.image;

import com.baidu.mobads.sdk.api.IFeedPortraitListener;

/**
 * 百度竖版视频回调
 */
public final class PortraitVideoListener implements IFeedPortraitListener {
    public final VideoAdHolder videoAd;

    public PortraitVideoListener(VideoAdHolder videoAd) {
        this.videoAd = videoAd;
    }

    @Override
    public final void playError() {
        videoAd.onAdFailed(80004 , "error is null");
    }

    @Override
    public final void playResume() {
        videoAd.onVideoResume();
    }

    @Override
    public final void playPause() {
        videoAd.onVideoPause();
    }

    @Override
    public final void playCompletion() {
        videoAd.onVideoCompletion();
    }

    @Override
    public final void playRenderingStart() {
        videoAd.onRenderingStart();
    }

    @Override public final void pauseBtnClick() {
    }
}
