/*
 * Holds final references to a frame and a list, which a subclass locates and passes in;
 * contentFrame is stored as banner.
 */
package com.ml.photo.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentSafetyCenterBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout banner;

  @NonNull
  public final RecyclerView recyclerList;

  public FragmentSafetyCenterBinding(Object _bindingComponent, View _root,
      FrameLayout contentFrame, RecyclerView recyclerList) {
    super(_bindingComponent, _root, 0);
    this.banner = contentFrame;
    this.recyclerList = recyclerList;
  }
}
