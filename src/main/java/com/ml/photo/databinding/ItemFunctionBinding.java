/*
 * Declares the binding for a membership feature cell: a caller passes a FunctionItem to
 * setFunctionItem, which a concrete subclass stores in mFunctionItem and draws into the cell's
 * views.
 */
package com.ml.photo.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ml.photo.bean.FunctionItem;

/** One membership feature, bound through functionItem. */
public abstract class ItemFunctionBinding extends ViewDataBinding {
  @Bindable protected FunctionItem mFunctionItem;

  protected ItemFunctionBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }

  public abstract void setFunctionItem(@Nullable FunctionItem functionItem);
}
