/*
 * Binding base with no view fields; it only passes the root on, with zero observed local fields.
 */
package com.ml.photo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of dialog_xiaomi_tips; no screen reads its views. */
public abstract class DialogXiaomiTipsBinding extends ViewDataBinding {

  public DialogXiaomiTipsBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
