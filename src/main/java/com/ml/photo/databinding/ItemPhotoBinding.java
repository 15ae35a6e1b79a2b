/*
 * Declares the binding for one photo in the grid: setPhoto takes the image's path, which a
 * concrete subclass keeps in mPhoto and displays.
 */
package com.ml.photo.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/** One captured photo in the grid, bound through the photo path. */
public abstract class ItemPhotoBinding extends ViewDataBinding {
  @Bindable protected String mPhoto;

  protected ItemPhotoBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }

  public abstract void setPhoto(@Nullable String photo);
}
