// Stands in for the Pangle/CSJ ad SDK's TTAdDislike (not served): the dislike dialog of one ad, with one reason.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.AlertDialog;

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

  /** Shows the dialog; picking the reason tells onSelected, backing out tells onCancel. */
  public void showDislikeDialog() {
    if (callback == null) {
      return;
    }
    String[] reasons = {"Not interested"};
    new AlertDialog.Builder(activity)
        .setItems(reasons, (d, which) -> callback.onSelected(which, reasons[which], false))
        .setOnCancelListener(d -> callback.onCancel())
        .show();
    callback.onShow();
  }
}
