/*
 * Abstract binding with one bindable CommonItem; the subclass's setter stores it and schedules a
 * rebind that shows its icon and title.
 */
package com.ml.photo.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ml.photo.bean.CommonItem;

/** One entry of the file tools dialog, bound through toolsItem. */
public abstract class ItemFileToolsBinding extends ViewDataBinding {
  /**
   * Read by the subclass in executeBindings; may be null.
   */
  @Bindable protected CommonItem mToolsItem;

  protected ItemFileToolsBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }

  public abstract void setToolsItem(@Nullable CommonItem toolsItem);
}
