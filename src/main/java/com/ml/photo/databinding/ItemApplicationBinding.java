/*
 * Abstract holder for the five views of an app row, set once by a protected constructor that only
 * subclasses and this package can call. The fields are final, so a row's views cannot be replaced
 * after binding.
 */
package com.ml.photo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** One row of the app list: icon, name, recommend tip, lock state and divider. */
public abstract class ItemApplicationBinding extends ViewDataBinding {
  @NonNull public final ImageView imgIcon;
  @NonNull public final TextView tvName;
  @NonNull public final ImageView imgSelect;
  @NonNull public final TextView tvTips;
  /**
   * Typed as plain View, so any view class in the layout fits this slot.
   */
  @NonNull public final View line;

  protected ItemApplicationBinding(Object _bindingComponent, View _root,
      ImageView imgIcon, TextView tvName, ImageView imgSelect, TextView tvTips, View line) {
    super(_bindingComponent, _root, 0);
    this.imgIcon = imgIcon;
    this.tvName = tvName;
    this.imgSelect = imgSelect;
    this.tvTips = tvTips;
    this.line = line;
  }
}
