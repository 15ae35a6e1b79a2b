/*
 * Holds the guide setting screen's two ImageViews, ivDigit and ivGesture, and the vNext text. They
 * are assigned once from the inflated views, so screen code can use them directly.
 */
package com.ml.photo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Views of activity_guide_setting: the two unlock choices and the next button. */
public abstract class ActivityGuideSettingBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivDigit;

  @NonNull
  public final ImageView ivGesture;

  @NonNull
  public final TextView vNext;

  protected ActivityGuideSettingBinding(Object _bindingComponent, View _root, ImageView ivDigit,
      ImageView ivGesture, TextView vNext) {
    super(_bindingComponent, _root, 0);
    this.ivDigit = ivDigit;
    this.ivGesture = ivGesture;
    this.vNext = vNext;
  }
}
