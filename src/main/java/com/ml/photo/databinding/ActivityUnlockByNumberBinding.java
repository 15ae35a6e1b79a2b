/*
 * Declares the views and the two string variables of the number unlock screen. A generated
 * subclass fills the view fields and implements both setters, so that storing either value also
 * refreshes the screen. The getters only read the protected fields that the subclass writes.
 */
package com.ml.photo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Views of activity_unlock_by_number; keyboardList and keyboardRv are one list. */
public abstract class ActivityUnlockByNumberBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView keyboardList;

  @NonNull
  public final RecyclerView keyboardRv;

  @NonNull
  public final TextView tvTips;

  /**
   * Last value given to setPassword; getPassword returns it unchanged, including null.
   */
  @Nullable
  protected String mPassword;

  /**
   * Last value given to setUnlockPassword; it is kept apart from mPassword, though both feed the
   * same dots.
   */
  @Nullable
  protected String mUnlockPassword;

  protected ActivityUnlockByNumberBinding(Object _bindingComponent, View _root,
      RecyclerView keyboardList, RecyclerView keyboardRv, TextView tvTips) {
    // The 0 is the count of observable fields, so no field change ever triggers a rebind here.
    super(_bindingComponent, _root, 0);
    this.keyboardList = keyboardList;
    this.keyboardRv = keyboardRv;
    this.tvTips = tvTips;
  }

  public abstract void setPassword(@Nullable String password);

  @Nullable
  public String getPassword() {
    return mPassword;
  }

  public abstract void setUnlockPassword(@Nullable String unlockPassword);

  @Nullable
  public String getUnlockPassword() {
    return mUnlockPassword;
  }
}
