/*
 * Exposes the main screen's rvNavigation list as a typed final field, assigned once by the
 * subclass from the inflated layout.
 */
package com.ml.photo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Views of activity_main: the bottom navigation under the fragment container. */
public abstract class ActivityMainBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView rvNavigation;

  protected ActivityMainBinding(Object _bindingComponent, View _root, RecyclerView rvNavigation) {
    super(_bindingComponent, _root, 0);
    this.rvNavigation = rvNavigation;
  }
}
