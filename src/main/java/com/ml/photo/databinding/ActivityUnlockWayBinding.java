/*
 * Holds the views of the unlock way screen as public final fields for other code to read. It
 * declares no variables and binds no data, so once the generated subclass passes the views to the
 * constructor the fields never change.
 */
package com.ml.photo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Views of activity_unlock_way: the three ways with their marks and the two actions. */
public abstract class ActivityUnlockWayBinding extends ViewDataBinding {

  @NonNull
  public final TextView btnCancelProtect;

  @NonNull
  public final TextView btnCurrentWay;

  @NonNull
  public final LinearLayout btnGesture;

  @NonNull
  public final LinearLayout btnNumber;

  @NonNull
  public final LinearLayout btnTime;

  @NonNull
  public final ImageView ivGestureSel;

  @NonNull
  public final ImageView ivNumberSel;

  @NonNull
  public final ImageView ivTimeSel;

  /**
   * The view arguments arrive in the order of the subclass's array slots 1 to 8.
   */
  protected ActivityUnlockWayBinding(Object _bindingComponent, View _root,
      TextView btnCancelProtect, TextView btnCurrentWay, LinearLayout btnGesture,
      LinearLayout btnNumber, LinearLayout btnTime, ImageView ivGestureSel, ImageView ivNumberSel,
      ImageView ivTimeSel) {
    // The 0 means no observable fields are tracked, so nothing here ever triggers a rebind.
    super(_bindingComponent, _root, 0);
    this.btnCancelProtect = btnCancelProtect;
    this.btnCurrentWay = btnCurrentWay;
    this.btnGesture = btnGesture;
    this.btnNumber = btnNumber;
    this.btnTime = btnTime;
    this.ivGestureSel = ivGestureSel;
    this.ivNumberSel = ivNumberSel;
    this.ivTimeSel = ivTimeSel;
  }
}
