/*
 * Holds an unlock dialog's confirm and VIP text views as final fields, set once by the generated
 * subclass; zero local fields means no observable data is tracked.
 */
package com.ml.photo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Views of dialog_watch_unlock that WatchUnlockDialog uses. */
public abstract class DialogWatchUnlockBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvVip;

  public DialogWatchUnlockBinding(Object _bindingComponent, View _root, TextView tvConfirm,
      TextView tvVip) {
    super(_bindingComponent, _root, 0);
    this.tvConfirm = tvConfirm;
    this.tvVip = tvVip;
  }
}
