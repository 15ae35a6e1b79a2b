/*
 * Holds the image path of one preview page in the bindable field mBean; the concrete subclass
 * stores it through setBean and loads it into its image view.
 */
package com.ml.photo.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/** One page of the preview pager, bound through the image path in bean. */
public abstract class ItemPreviewPhotoBinding extends ViewDataBinding {
  @Bindable protected String mBean;

  protected ItemPreviewPhotoBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }

  public abstract void setBean(@Nullable String bean);
}
