/*
 * Receives the result of a Baidu native feed ad request and reports it to the owning FeedAdLoader.
 * A non-empty list becomes a FeedAdItem passed to onAdLoaded with the loader's config. Failures,
 * no-fill and empty lists go to onAdFailed. Video download and landing-page events are ignored.
 */
package app.ad.image;

import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.bytedance.JProtect;

import java.util.List;

/**
 * Feed 信息流广告加载监听器
 * 处理百度信息流广告加载成功/失败回调
 */
public final class FeedLoadListener implements BaiduNativeManager.FeedAdListener {
    public final FeedAdLoader loader;
    public final Context context;

    public FeedLoadListener(FeedAdLoader loader, Context context) {
        this.loader = loader;
        this.context = context;
    }

    @Override
    @JProtect
    public final void onNativeLoad(List<NativeResponse> list) {
        // 加载成功
        if (list != null && list.size() > 0) {
            // Only the first response is wrapped, so any further ads in the list are dropped.
            FeedAdLoader.FeedAdItem feedAd = loader.new FeedAdItem((XAdNativeResponse) list.get(0));
            loader.onAdLoaded(feedAd,loader.config);
        }else {
            // A null or empty list counts as a failure with code 80001, not as a successful load.
            loader.onAdFailed(80001,"load成功，但list为空");
        }
    }

    @Override
    @JProtect
    public final void onNativeFail(int code, String s , NativeResponse dataObject) {
        loader.onAdFailed(code , s);
    }

    @Override
    @JProtect
    public final void onNoAd(int code, String s , NativeResponse dataObject) {
        loader.onAdFailed(code , s);
    }

    @Override
    public final void onVideoDownloadSuccess() {
    }

    @Override
    public final void onVideoDownloadFailed() {
    }

    @Override
    public final void onLpClosed() {
    }
}
