/*
 * Exposes the five views of a safety center row as final fields that callers fill directly. The
 * subclass finds them by id and passes them to the constructor in the order image, title, hot
 * badge, description, set button.
 */
package com.ml.photo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** One safety center row: icon, title, hot badge, description and set button. */
public abstract class ItemSafetyCenterBinding extends ViewDataBinding {
  @NonNull public final ImageView img;
  @NonNull public final TextView tvTitle;
  @NonNull public final ImageView ivHot;
  @NonNull public final TextView tvDesc;
  @NonNull public final TextView btnSet;

  protected ItemSafetyCenterBinding(Object _bindingComponent, View _root,
      ImageView img, TextView tvTitle, ImageView ivHot, TextView tvDesc, TextView btnSet) {
    // The 0 tells the base class there are no observable fields to watch.
    super(_bindingComponent, _root, 0);
    this.img = img;
    this.tvTitle = tvTitle;
    this.ivHot = ivHot;
    this.tvDesc = tvDesc;
    this.btnSet = btnSet;
  }
}
