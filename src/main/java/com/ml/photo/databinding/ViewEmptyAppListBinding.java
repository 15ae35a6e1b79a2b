/*
 * Wraps a layout whose only view is its root; it has no fields and no variables.
 */
package com.ml.photo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The empty view of the app list: a fixed text. */
public abstract class ViewEmptyAppListBinding extends ViewDataBinding {
  protected ViewEmptyAppListBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
