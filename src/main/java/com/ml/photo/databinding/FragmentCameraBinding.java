package com.ml.photo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of fragment_camera; no screen reads its views. */
public abstract class FragmentCameraBinding extends ViewDataBinding {

  /**
   * Forwards the root with zero local fields; the binding exposes no child views.
   */
  public FragmentCameraBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
