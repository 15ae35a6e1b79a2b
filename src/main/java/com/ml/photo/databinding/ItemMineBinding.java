/*
 * Declares the binding for one entry of the mine list and exposes its spacer, label and divider
 * views as public fields; no variables are bound, so callers fill them directly.
 */
package com.ml.photo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** One entry of the mine list: spacer above, label and divider. */
public abstract class ItemMineBinding extends ViewDataBinding {
  @NonNull public final View space;
  @NonNull public final TextView tvWord;
  @NonNull public final View line;

  protected ItemMineBinding(Object _bindingComponent, View _root,
      View space, TextView tvWord, View line) {
    super(_bindingComponent, _root, 0);
    this.space = space;
    this.tvWord = tvWord;
    this.line = line;
  }
}
