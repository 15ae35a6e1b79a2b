/*
 * Exposes the icon and name views of one entry as final fields. The subclass finds them by id and
 * passes them once, and callers fill them directly because no variable is bound.
 */
package com.ml.photo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** One separate-space entry: icon and name. */
public abstract class ItemSeparateBinding extends ViewDataBinding {
  @NonNull public final ImageView ivIcon;
  @NonNull public final TextView tvName;

  protected ItemSeparateBinding(Object _bindingComponent, View _root,
      ImageView ivIcon, TextView tvName) {
    super(_bindingComponent, _root, 0);
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }
}
