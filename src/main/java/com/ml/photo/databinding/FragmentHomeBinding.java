/*
 * Holds the list's RecyclerView as a final field set once by the generated subclass; no observable
 * data is tracked, so zero local fields go to the base.
 */
package com.ml.photo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Views of fragment_home that HomeFragment uses. */
public abstract class FragmentHomeBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentHomeBinding(Object _bindingComponent, View _root, RecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }
}
