/*
 * Exposes no views of the calculator password layout, only its root, and tells the base to watch
 * zero observable fields.
 */
package com.ml.photo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of activity_calculator_pwd, a bare root. */
public abstract class ActivityCalculatorPwdBinding extends ViewDataBinding {

  protected ActivityCalculatorPwdBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
