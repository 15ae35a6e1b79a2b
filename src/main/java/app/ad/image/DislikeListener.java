/*
 * Passes a user's "not interested" choice on a feed ad to that ad item's callback as a SparseArray
 * built with SparseArrays.putMethod. Opening or closing the dislike window is ignored.
 */
package app.ad.image;

import android.util.SparseArray;

import com.baidu.mobads.sdk.api.NativeResponse;

import util.SparseArrays;

/**
 * 不感兴趣监听
 */
public final class DislikeListener implements NativeResponse.AdDislikeListener {
    public final FeedAdLoader.FeedAdItem feedAd;

    public DislikeListener(FeedAdLoader.FeedAdItem feedAd) {
        this.feedAd = feedAd;
    }

    @Override
    public final void onDislikeItemClick(String s) {
        // 用户点击不感兴趣
        if (feedAd.callback != null) {
            // The result is built only when a callback is registered; otherwise the click is
            // dropped silently.
            SparseArray result = new SparseArray<>();
            SparseArrays.putMethod(1014, result, -99999987, -99999985, Void.class);
            feedAd.callback.apply(result);
        }
    }

    // 以下回调可根据需要处理
    @Override public final void onDislikeWindowShow() {}
    @Override public final void onDislikeWindowClose() {}
}
