/*
 * Holds only the calculator layout's root; no views are exposed, and zero observable fields are
 * passed to the base.
 */
package com.ml.photo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of activity_calculator, a bare root. */
public abstract class ActivityCalculatorBinding extends ViewDataBinding {

  protected ActivityCalculatorBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
