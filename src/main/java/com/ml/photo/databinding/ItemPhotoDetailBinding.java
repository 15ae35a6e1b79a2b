/*
 * Declares the binding for one page of the photo pager: setPhotoPath takes the image path, which a
 * concrete subclass keeps in mPhotoPath and shows.
 */
package com.ml.photo.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/** One page of the photo pager, bound through the photo path. */
public abstract class ItemPhotoDetailBinding extends ViewDataBinding {
  @Bindable protected String mPhotoPath;

  protected ItemPhotoDetailBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }

  public abstract void setPhotoPath(@Nullable String photoPath);
}
