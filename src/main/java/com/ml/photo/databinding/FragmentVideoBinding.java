/*
 * Base binding for a layout with no named child views; it only passes the root and component up to
 * ViewDataBinding.
 */
package com.ml.photo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentVideoBinding extends ViewDataBinding {

  public FragmentVideoBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
