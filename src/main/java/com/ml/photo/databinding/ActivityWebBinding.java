/*
 * Base binding for a bare root layout with no views or variables of its own; the 0 passed up means
 * no observable fields.
 */
package com.ml.photo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of activity_web, a bare root. */
public abstract class ActivityWebBinding extends ViewDataBinding {

  protected ActivityWebBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
