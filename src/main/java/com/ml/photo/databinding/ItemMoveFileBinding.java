/*
 * Declares the binding for one target folder row: setBean takes a FileBean, which a concrete
 * subclass keeps in mBean and uses to show the folder.
 */
package com.ml.photo.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ml.photo.bean.FileBean;

/** One target folder of the move dialog, bound through bean. */
public abstract class ItemMoveFileBinding extends ViewDataBinding {
  @Bindable protected FileBean mBean;

  protected ItemMoveFileBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }

  public abstract void setBean(@Nullable FileBean bean);
}
