/*
 * Declares the views and the single string variable of the time unlock screen. A generated
 * subclass fills the view fields and implements setPassword, so that storing the value also
 * refreshes the dots. getPassword only reads the field that subclass writes.
 */
package com.ml.photo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Views of activity_unlock_by_time; keyboardList and rvKeyboard are one list. */
public abstract class ActivityUnlockByTimeBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView keyboardList;

  @NonNull
  public final RecyclerView rvKeyboard;

  @NonNull
  public final TextView tvTips;

  @Nullable
  protected String mPassword;

  protected ActivityUnlockByTimeBinding(Object _bindingComponent, View _root,
      RecyclerView keyboardList, RecyclerView rvKeyboard, TextView tvTips) {
    // The 0 means no observable fields are tracked by this binding.
    super(_bindingComponent, _root, 0);
    this.keyboardList = keyboardList;
    this.rvKeyboard = rvKeyboard;
    this.tvTips = tvTips;
  }

  public abstract void setPassword(@Nullable String password);

  @Nullable
  public String getPassword() {
    return mPassword;
  }
}
