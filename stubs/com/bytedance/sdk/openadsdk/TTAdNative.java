// Stands in for the Pangle/CSJ ad SDK's TTAdNative (not served): each load serves plain placeholder ads and tells its listener on the main thread.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Each load posts to the main looper and, unless noFill is set, answers at once with new
 * placeholder ads. Banner and feed loads give max(1, adCount) ads, so a count of 0 still gives
 * one. Video loads call the load callback, then both cached callbacks, in that order. With noFill
 * set, a splash load reports only onSplashLoadFail and never a render callback.
 */
public final class TTAdNative {
  /** The SDK's code for a request that got no ad. */
  public static final int NO_FILL = 20001;
  /** Set by a test to make every load answer no-fill. */
  public static volatile boolean noFill;

  /** Told that a load failed. */
  public interface ErrorListener {
    void onError(int code, String message);
  }

  public interface NativeExpressAdListener extends ErrorListener {
    void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
  }

  public interface FeedAdListener extends ErrorListener {
    void onFeedAdLoad(List<TTFeedAd> ads);
  }

  public interface FullScreenVideoAdListener extends ErrorListener {
    void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

    void onFullScreenVideoCached();

    void onFullScreenVideoCached(TTFullScreenVideoAd ad);
  }

  public interface RewardVideoAdListener extends ErrorListener {
    void onRewardVideoAdLoad(TTRewardVideoAd ad);

    void onRewardVideoCached();

    void onRewardVideoCached(TTRewardVideoAd ad);
  }

  public interface CSJSplashAdListener {
    void onSplashLoadSuccess(CSJSplashAd ad);

    void onSplashLoadFail(CSJAdError error);

    void onSplashRenderSuccess(CSJSplashAd ad);

    void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
  }

  private final Context context;

  TTAdNative(Context context) {
    this.context = context;
  }

  private static boolean failed(ErrorListener listener) {
    if (noFill) {
      listener.onError(NO_FILL, "no fill");
    }
    return noFill;
  }

  public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
    PlaceholderAd.post(() -> {
      if (!failed(listener)) {
        List<TTNativeExpressAd> ads = new ArrayList<>();
        for (int i = 0; i < Math.max(1, slot.getAdCount()); i++) {
          ads.add(new TTNativeExpressAd(context, slot));
        }
        listener.onNativeExpressAdLoad(ads);
      }
    });
  }

  public void loadFeedAd(AdSlot slot, FeedAdListener listener) {
    PlaceholderAd.post(() -> {
      if (!failed(listener)) {
        List<TTFeedAd> ads = new ArrayList<>();
        for (int i = 0; i < Math.max(1, slot.getAdCount()); i++) {
          ads.add(new TTFeedAd(context, slot));
        }
        listener.onFeedAdLoad(ads);
      }
    });
  }

  public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
    PlaceholderAd.post(() -> {
      if (!failed(listener)) {
        TTFullScreenVideoAd ad = new TTFullScreenVideoAd(context, slot);
        listener.onFullScreenVideoAdLoad(ad);
        listener.onFullScreenVideoCached();
        listener.onFullScreenVideoCached(ad);
      }
    });
  }

  public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
    PlaceholderAd.post(() -> {
      if (!failed(listener)) {
        TTRewardVideoAd ad = new TTRewardVideoAd(context, slot);
        listener.onRewardVideoAdLoad(ad);
        listener.onRewardVideoCached();
        listener.onRewardVideoCached(ad);
      }
    });
  }

  /** Loads and renders a splash; the placeholder needs no more time than timeoutMs allows. */
  public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeoutMs) {
    PlaceholderAd.post(() -> {
      if (noFill) {
        listener.onSplashLoadFail(new CSJAdError(NO_FILL));
        return;
      }
      CSJSplashAd ad = new CSJSplashAd(context, slot);
      listener.onSplashLoadSuccess(ad);
      listener.onSplashRenderSuccess(ad);
    });
  }
}
