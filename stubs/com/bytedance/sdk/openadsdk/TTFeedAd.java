// Stands in for the Pangle/CSJ ad SDK's TTFeedAd (not served): a feed ad whose view is the plain placeholder.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

public final class TTFeedAd {
  private final PlaceholderAd ad;
  private final MediationNativeManager manager;
  private MediationExpressRenderListener renderListener;
  private TTAdDislike dislike;

  TTFeedAd(Context context, AdSlot slot) {
    ad = new PlaceholderAd(context, slot);
    // a request that names a template view size gets a template (express) ad
    manager = new MediationNativeManager(slot.getExpressViewAcceptedWidth() > 0);
  }

  public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
    if (activity != null) {
      dislike = new TTAdDislike(activity);
      dislike.setDislikeInteractionCallback(callback);
    }
  }

  public MediationNativeManager getMediationManager() {
    return manager;
  }

  public void setExpressRenderListener(MediationExpressRenderListener listener) {
    renderListener = listener;
  }

  /** Renders a template ad and reports it to the render listener. */
  public void render() {
    PlaceholderAd.post(() -> {
      if (renderListener != null) {
        renderListener.onRenderSuccess(getAdView(), ad.widthDp(), ad.heightDp(), manager.isExpress());
      }
    });
  }

  public View getAdView() {
    return ad.view(() -> {
      if (renderListener != null) {
        renderListener.onAdShow();
      }
    }, () -> {
      if (renderListener != null) {
        renderListener.onAdClick();
      }
    });
  }
}
