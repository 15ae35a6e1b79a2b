/*
 * Abstract holder for a list row's four views, the same set as the grid cell, assigned once by the
 * protected constructor in declared order so each argument lands in the matching field.
 */
package com.ml.photo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** One file row of a list: icon, name, time and check mark. */
public abstract class ItemFileLinearBinding extends ViewDataBinding {
  @NonNull public final ImageView ivIcon;
  @NonNull public final TextView tvName;
  @NonNull public final TextView tvTime;
  @NonNull public final ImageView ivCheck;

  protected ItemFileLinearBinding(Object _bindingComponent, View _root,
      ImageView ivIcon, TextView tvName, TextView tvTime, ImageView ivCheck) {
    super(_bindingComponent, _root, 0);
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.tvTime = tvTime;
    // Fields are final, so the row keeps the views it was built with.
    this.ivCheck = ivCheck;
  }
}
