// Stands in for the Pangle/CSJ ad SDK's TTAdDislike (not served): holds the dislike callback of one ad.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public final class TTAdDislike {

  /** Told about the dislike dialog of an ad. */
  public interface DislikeInteractionCallback {
    void onShow();

    void onSelected(int position, String value, boolean enforce);

    void onCancel();
  }

  final Activity activity;
  DislikeInteractionCallback callback;

  TTAdDislike(Activity activity) {
    this.activity = activity;
  }

  public void setDislikeInteractionCallback(DislikeInteractionCallback callback) {
    this.callback = callback;
  }
}
