/*
 * Abstract holder for a tab's title and indicator, set once by the protected constructor with the
 * TextView first and the ImageView second.
 */
package com.ml.photo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** One file tab: title and the indicator under the selected one. */
public abstract class ItemFileTabBinding extends ViewDataBinding {
  @NonNull public final TextView tvTitle;
  /**
   * Final, so the tab keeps this indicator view.
   */
  @NonNull public final ImageView ivIndicator;

  protected ItemFileTabBinding(Object _bindingComponent, View _root,
      TextView tvTitle, ImageView ivIndicator) {
    super(_bindingComponent, _root, 0);
    this.tvTitle = tvTitle;
    this.ivIndicator = ivIndicator;
  }
}
