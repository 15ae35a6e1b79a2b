/*
 * Abstract holder for the icon and title of one operation entry, set once by the protected
 * constructor; the final fields keep the entry's views fixed.
 */
package com.ml.photo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** One operation of the file bar: icon and title. */
public abstract class ItemFileOperateBinding extends ViewDataBinding {
  @NonNull public final ImageView ivIcon;
  @NonNull public final TextView tvTitle;

  protected ItemFileOperateBinding(Object _bindingComponent, View _root,
      ImageView ivIcon, TextView tvTitle) {
    super(_bindingComponent, _root, 0);
    this.ivIcon = ivIcon;
    // Assigned in argument order: the ImageView first, then the TextView.
    this.tvTitle = tvTitle;
  }
}
