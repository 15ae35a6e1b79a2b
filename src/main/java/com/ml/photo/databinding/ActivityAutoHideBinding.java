/*
 * Declares the two switch images, the lock-screen row and the link text as final fields, filled
 * once by the subclass; the base watches no observable fields.
 */
package com.ml.photo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Views of activity_auto_hide: the two switches, the lock-screen row and the video link. */
public abstract class ActivityAutoHideBinding extends ViewDataBinding {

  @NonNull
  public final ImageView autoHideSwitch;

  @NonNull
  public final LinearLayout llScreenSwitch;

  @NonNull
  public final ImageView screenHideSwitch;

  @NonNull
  public final TextView tvGo;

  /**
   * The four views arrive in the order of slots 1 to 4 in the subclass's id map.
   */
  protected ActivityAutoHideBinding(Object _bindingComponent, View _root, ImageView autoHideSwitch,
      LinearLayout llScreenSwitch, ImageView screenHideSwitch, TextView tvGo) {
    super(_bindingComponent, _root, 0);
    this.autoHideSwitch = autoHideSwitch;
    this.llScreenSwitch = llScreenSwitch;
    this.screenHideSwitch = screenHideSwitch;
    this.tvGo = tvGo;
  }
}
