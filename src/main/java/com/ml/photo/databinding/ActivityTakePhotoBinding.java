/*
 * Exposes no child views; the subclass only passes the inflated root, and the zero count means no
 * fields are observed.
 */
package com.ml.photo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of activity_take_photo, a bare root. */
public abstract class ActivityTakePhotoBinding extends ViewDataBinding {

  protected ActivityTakePhotoBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
