/*
 * Carries only the camera layout's root; it declares no views and passes zero observed fields to
 * the base.
 */
package com.ml.photo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of activity_camera, a bare root. */
public abstract class ActivityCameraBinding extends ViewDataBinding {

  protected ActivityCameraBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
