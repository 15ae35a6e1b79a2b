/*
 * Exposes the RecyclerView of the count dialog layout as a final field, set once by the generated
 * subclass with no data bound.
 */
package com.ml.photo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Views of dialog_count that CountDialog uses. */
public abstract class DialogCountBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView rcvCount;

  public DialogCountBinding(Object _bindingComponent, View _root, RecyclerView rcvCount) {
    super(_bindingComponent, _root, 0);
    this.rcvCount = rcvCount;
  }
}
