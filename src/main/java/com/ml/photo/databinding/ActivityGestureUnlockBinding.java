/*
 * Holds the gesture unlock screen's lockContainer frame and tvTips text, set once at construction
 * so code can reach both without lookups or casts.
 */
package com.ml.photo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Views of activity_gesture_unlock: the tip and the gesture view container. */
public abstract class ActivityGestureUnlockBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout lockContainer;

  @NonNull
  public final TextView tvTips;

  protected ActivityGestureUnlockBinding(Object _bindingComponent, View _root,
      FrameLayout lockContainer, TextView tvTips) {
    super(_bindingComponent, _root, 0);
    this.lockContainer = lockContainer;
    this.tvTips = tvTips;
  }
}
