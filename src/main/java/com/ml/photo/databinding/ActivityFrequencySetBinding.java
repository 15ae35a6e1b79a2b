/*
 * Holds the frequency choice rows and password views of the frequency setting screen, plus the
 * current frequency value. The subclass's setFrequency stores the value and schedules the rebind
 * that updates row selection. getFrequency just reads the value back.
 */
package com.ml.photo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Views of activity_frequency_set and the frequency whose row shows selected. */
public abstract class ActivityFrequencySetBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout everyBootLayout;

  @NonNull
  public final LinearLayout everyOpenLayout;

  @NonNull
  public final TextView passwordTipView;

  @NonNull
  public final LinearLayout screenLockLayout;

  @NonNull
  public final TextView setPasswordView;

  /**
   * Defaults to 0, which matches none of the three rows, so no row shows selected until a
   * frequency is set.
   */
  protected int mFrequency;

  protected ActivityFrequencySetBinding(Object _bindingComponent, View _root,
      LinearLayout everyBootLayout, LinearLayout everyOpenLayout, TextView passwordTipView,
      LinearLayout screenLockLayout, TextView setPasswordView) {
    super(_bindingComponent, _root, 0);
    this.everyBootLayout = everyBootLayout;
    this.everyOpenLayout = everyOpenLayout;
    this.passwordTipView = passwordTipView;
    this.screenLockLayout = screenLockLayout;
    this.setPasswordView = setPasswordView;
  }

  public abstract void setFrequency(int frequency);

  public int getFrequency() {
    return mFrequency;
  }
}
