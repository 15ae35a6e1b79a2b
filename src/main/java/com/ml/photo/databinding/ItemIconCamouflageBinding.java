/*
 * Declares the binding for one camouflage icon row and hands its icon, app name and selection tick
 * views to callers as public fields; it has no bindable variables, so callers set every view
 * themselves.
 */
package com.ml.photo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** One camouflage icon row: icon, app name and the tick of the current one. */
public abstract class ItemIconCamouflageBinding extends ViewDataBinding {
  @NonNull public final ImageView img;
  @NonNull public final TextView tvAppName;
  @NonNull public final ImageView ivSelect;

  protected ItemIconCamouflageBinding(Object _bindingComponent, View _root,
      ImageView img, TextView tvAppName, ImageView ivSelect) {
    super(_bindingComponent, _root, 0);
    this.img = img;
    this.tvAppName = tvAppName;
    this.ivSelect = ivSelect;
  }
}
