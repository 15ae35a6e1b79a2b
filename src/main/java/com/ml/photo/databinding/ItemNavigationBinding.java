/*
 * Declares the binding for one bottom navigation tab and exposes its icon, label and red dot views
 * as public fields; with no bindable variables, callers set those views themselves.
 */
package com.ml.photo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** One bottom navigation tab: icon, label and red dot. */
public abstract class ItemNavigationBinding extends ViewDataBinding {
  @NonNull public final ImageView imgIcon;
  @NonNull public final TextView tvText;
  @NonNull public final ImageView ivRedDot;

  protected ItemNavigationBinding(Object _bindingComponent, View _root,
      ImageView imgIcon, TextView tvText, ImageView ivRedDot) {
    super(_bindingComponent, _root, 0);
    this.imgIcon = imgIcon;
    this.tvText = tvText;
    this.ivRedDot = ivRedDot;
  }
}
