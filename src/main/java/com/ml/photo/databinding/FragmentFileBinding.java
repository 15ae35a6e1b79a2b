/*
 * Holds one RecyclerView as a final field set by the generated subclass; with zero local fields
 * the binding watches no data and only gives access to the view.
 */
package com.ml.photo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Views of fragment_file that the file tab fragments use. */
public abstract class FragmentFileBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentFileBinding(Object _bindingComponent, View _root, RecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }
}
