package com.ml.photo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of activity_icon_camouflage, a bare root. */
public abstract class ActivityIconCamouflageBinding extends ViewDataBinding {

  protected ActivityIconCamouflageBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
