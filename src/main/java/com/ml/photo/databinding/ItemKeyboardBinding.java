/*
 * Declares the binding for one keyboard key: setKeyboardText takes the key's label, which a
 * concrete subclass keeps in mKeyboardText and shows.
 */
package com.ml.photo.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/** One key of the unlock keyboards: keyboardText, also set as item or itemKeyboard. */
public abstract class ItemKeyboardBinding extends ViewDataBinding {
  @Bindable protected String mKeyboardText;

  protected ItemKeyboardBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }

  public abstract void setKeyboardText(@Nullable String keyboardText);
}
