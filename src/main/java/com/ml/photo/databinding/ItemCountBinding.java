/*
 * Abstract binding with one bindable Integer; the subclass's setCount stores it and schedules a
 * rebind that shows it.
 */
package com.ml.photo.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/** One value of the count dialog, bound through the count variable. */
public abstract class ItemCountBinding extends ViewDataBinding {
  /**
   * Boxed so it can be null; the subclass shows null as empty text.
   */
  @Bindable protected Integer mCount;

  protected ItemCountBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }

  public abstract void setCount(@Nullable Integer count);
}
