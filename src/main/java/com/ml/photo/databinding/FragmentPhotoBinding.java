/*
 * Abstract binding for a layout that exposes no views or variables; the constructor only hands
 * ViewDataBinding the root and a count of 0 observed fields.
 */
package com.ml.photo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of fragment_photo; no screen reads its views (the photo tab uses fragment_file). */
public abstract class FragmentPhotoBinding extends ViewDataBinding {

  public FragmentPhotoBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
