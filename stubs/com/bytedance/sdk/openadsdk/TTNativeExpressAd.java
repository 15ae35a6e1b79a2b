// Stands in for the Pangle/CSJ ad SDK's TTNativeExpressAd (not served): a template ad whose view is the plain placeholder.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.util.Map;

public final class TTNativeExpressAd {

  /** Told about the template ad: it renders when first on screen, then shows. */
  public interface ExpressAdInteractionListener {
    void onAdClicked(View view, int type);

    void onAdShow(View view, int type);

    void onRenderFail(View view, String msg, int code);

    void onRenderSuccess(View view, float width, float height);
  }

  private final PlaceholderAd ad;
  private ExpressAdInteractionListener listener;
  private TTAdDislike dislike;

  TTNativeExpressAd(Context context, AdSlot slot) {
    ad = new PlaceholderAd(context, slot);
  }

  public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
    this.listener = listener;
  }

  /** The dislike dialog over the given activity, or null without one. */
  public TTAdDislike getDislikeDialog(Activity activity) {
    if (activity == null) {
      return null;
    }
    if (dislike == null || dislike.activity != activity) {
      dislike = new TTAdDislike(activity);
    }
    return dislike;
  }

  public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
    TTAdDislike d = getDislikeDialog(activity);
    if (d != null) {
      d.setDislikeInteractionCallback(callback);
    }
  }

  /**
   * Always browser in this stub; the SDK gives the served ad's own type.
   */
  public int getInteractionType() {
    return TTAdConstant.INTERACTION_TYPE_BROWSER;
  }

  /**
   * Ignored here; the SDK reports app download progress to it.
   */
  public void setDownloadListener(TTAppDownloadListener listener) {}

  public Map<String, Object> getMediaExtraInfo() {
    return ad.extra;
  }

  /** The ad view; a long press on it opens the dislike dialog, if one was asked for. */
  public View getExpressAdView() {
    View view = ad.view(() -> {
      if (listener != null) {
        View v = getExpressAdView();
        listener.onRenderSuccess(v, ad.widthDp(), ad.heightDp());
        listener.onAdShow(v, getInteractionType());
      }
    }, () -> {
      if (listener != null) {
        listener.onAdClicked(getExpressAdView(), getInteractionType());
      }
    });
    view.setOnLongClickListener(v -> {
      if (dislike != null) {
        dislike.showDislikeDialog();
      }
      return dislike != null;
    });
    return view;
  }
}
