/*
 * Declares the keypad list and tips text as fields, and holds the typed password that the subclass
 * turns into filled dots; setPassword is abstract, so the subclass both stores the value and marks
 * the binding dirty.
 */
package com.ml.photo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Views of activity_digital_unlock and the typed password its dots show. */
public abstract class ActivityDigitalUnlockBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView rvKeyboard;

  @NonNull
  public final TextView tvTips;

  /**
   * Stays null until setPassword runs; the dots treat null as no digits typed.
   */
  @Nullable
  protected String mPassword;

  protected ActivityDigitalUnlockBinding(Object _bindingComponent, View _root,
      RecyclerView rvKeyboard, TextView tvTips) {
    super(_bindingComponent, _root, 0);
    this.rvKeyboard = rvKeyboard;
    this.tvTips = tvTips;
  }

  public abstract void setPassword(@Nullable String password);

  @Nullable
  public String getPassword() {
    return mPassword;
  }
}
