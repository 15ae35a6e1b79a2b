/*
 * Abstract holder for an audio row's four views, assigned once by the protected constructor. Three
 * are TextViews, so arguments given out of the declared order would still compile and fill the
 * wrong field.
 */
package com.ml.photo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** One audio file row: name, time, duration and check mark. */
public abstract class ItemAudioListBinding extends ViewDataBinding {
  @NonNull public final TextView tvName;
  @NonNull public final TextView tvTime;
  @NonNull public final TextView tvDuration;
  /**
   * Single ImageView, the only non-text view of the row.
   */
  @NonNull public final ImageView ivCheck;

  protected ItemAudioListBinding(Object _bindingComponent, View _root,
      TextView tvName, TextView tvTime, TextView tvDuration, ImageView ivCheck) {
    super(_bindingComponent, _root, 0);
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvDuration = tvDuration;
    this.ivCheck = ivCheck;
  }
}
