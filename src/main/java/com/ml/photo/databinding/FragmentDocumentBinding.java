package com.ml.photo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of fragment_document; no screen reads its views (the document tab uses fragment_file). */
public abstract class FragmentDocumentBinding extends ViewDataBinding {

  /**
   * Forwards the root and zero local fields to ViewDataBinding; no child view is exposed.
   */
  public FragmentDocumentBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
