/*
 * Exposes the icon camouflage screen's RecyclerView, which is the layout root itself, as a typed
 * field set once by the subclass constructor.
 */
package com.ml.photo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Views of activity_icon_camouflage: the icon list, which is the root. */
public abstract class ActivityIconCamouflageBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  protected ActivityIconCamouflageBinding(Object _bindingComponent, View _root, RecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }
}
