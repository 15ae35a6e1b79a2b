/*
 * Abstract binding for a layout with no id'd child views or variables; the 0 passed up means no
 * observable fields.
 */
package com.common.frame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBaseBinding extends ViewDataBinding {
  protected ActivityBaseBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
