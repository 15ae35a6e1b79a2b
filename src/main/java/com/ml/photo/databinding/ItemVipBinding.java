/*
 * Exposes the name and price views of one plan as final fields. The subclass finds them by id, and
 * callers set the texts and the root's selected state directly.
 */
package com.ml.photo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** One membership plan: name and price; the root shows the selected state. */
public abstract class ItemVipBinding extends ViewDataBinding {
  @NonNull public final TextView tvName;
  @NonNull public final TextView tvPrice;

  protected ItemVipBinding(Object _bindingComponent, View _root,
      TextView tvName, TextView tvPrice) {
    super(_bindingComponent, _root, 0);
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }
}
