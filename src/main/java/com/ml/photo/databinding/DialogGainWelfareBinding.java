/*
 * Exposes the close image and the description and use texts of dialog_gain_welfare as final
 * fields, set once by a subclass constructor so callers reach them without a view lookup.
 */
package com.ml.photo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Views of dialog_gain_welfare that GainWelfareDialog uses. */
public abstract class DialogGainWelfareBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvUse;

  /**
   * The 0 passed up tells ViewDataBinding that no observable fields are tracked for this binding.
   */
  public DialogGainWelfareBinding(Object _bindingComponent, View _root, ImageView ivClose,
      TextView tvDesc, TextView tvUse) {
    super(_bindingComponent, _root, 0);
    this.ivClose = ivClose;
    this.tvDesc = tvDesc;
    this.tvUse = tvUse;
  }
}
