/*
 * Keeps a video ad's playback in step with the SDK download dialog: the player pauses while the
 * dialog is open and resumes when it closes. Privacy, permission and function events are ignored.
 */
package app.ad.image;

import com.baidu.mobads.sdk.api.NativeResponse;

/**
 * 视频广告下载弹窗监听
 */
public final class DownloadWindowListener implements NativeResponse.AdDownloadWindowListener {
    /**
     * Holder whose player the dialog events pause and resume.
     */
    public final VideoAdHolder videoAd;

    public DownloadWindowListener(VideoAdHolder videoAd) {
        this.videoAd = videoAd;
    }

    @Override
    public final void adDownloadWindowShow() {
        // 下载弹窗显示时暂停播放
        videoAd.player.pause();
    }

    @Override
    public final void adDownloadWindowClose() {
        // 下载弹窗关闭时恢复播放
        videoAd.player.resume();
    }

    // 以下回调无需处理
    @Override public final void onADPrivacyClick() {}
    @Override public final void onADPermissionShow() {}
    @Override public final void onADPermissionClose() {}
    @Override public final void onADFunctionClick() {}
}
