/*
 * Holds the gesture FrameLayout and the tvTips label as final fields set once by the subclass.
 * With zero observed fields the binding never updates them, so the caller sets the tips text and
 * anything drawn in the container.
 */
package com.ml.photo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Views of activity_unlock_by_gesture; ll and gestureContainer are one container. */
public abstract class ActivityUnlockByGestureBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout gestureContainer;

  @NonNull
  public final FrameLayout ll;

  @NonNull
  public final TextView tvTips;

  protected ActivityUnlockByGestureBinding(Object _bindingComponent, View _root,
      FrameLayout gestureContainer, FrameLayout ll, TextView tvTips) {
    super(_bindingComponent, _root, 0);
    this.gestureContainer = gestureContainer;
    this.ll = ll;
    this.tvTips = tvTips;
  }
}
