package com.ml.photo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of activity_intrusion_capture, a bare root. */
public abstract class ActivityIntrusionCaptureBinding extends ViewDataBinding {

  protected ActivityIntrusionCaptureBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
