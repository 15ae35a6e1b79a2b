/*
 * Holds a final reference to a single TextView, titleText, which a subclass locates and passes to
 * the constructor.
 */
package com.ml.photo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAppBinding extends ViewDataBinding {

  @NonNull
  public final TextView titleText;

  public ItemAppBinding(Object _bindingComponent, View _root,
      TextView titleText) {
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
  }
}
