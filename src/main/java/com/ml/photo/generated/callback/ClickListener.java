/*
 * Forwards each click to the listener along with the source id fixed at construction, so one
 * listener can serve several views and tell their clicks apart by that id.
 */
package com.ml.photo.generated.callback;

import android.view.View;

/** Click callback of a binding expression, as the data binding compiler generates it: hands each click with its source id to the binding. */
public final class ClickListener implements View.OnClickListener {

  final Listener mListener;
  final int mSourceId;

  public ClickListener(Listener listener, int sourceId) {
    mListener = listener;
    mSourceId = sourceId;
  }

  @Override
  public void onClick(View callbackArg_0) {
    // The clicked view is passed on unchanged.
    mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
  }

  public interface Listener {
    void _internalCallbackOnClick(int sourceId, View callbackArg_0);
  }
}
