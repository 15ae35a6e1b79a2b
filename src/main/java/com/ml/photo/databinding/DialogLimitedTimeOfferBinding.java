/*
 * Exposes the close image and the confirm, countdown and welfare-content texts of
 * dialog_limited_time_offer as final fields, filled once by a subclass constructor.
 */
package com.ml.photo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Views of dialog_limited_time_offer that LimitedTimeOfferDialog uses. */
public abstract class DialogLimitedTimeOfferBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvWelfareContent;

  /**
   * The subclass passes the views in slot order 1 to 4; the 0 given to the base class means no
   * observable fields are watched.
   */
  public DialogLimitedTimeOfferBinding(Object _bindingComponent, View _root, ImageView ivClose,
      TextView tvConfirm, TextView tvCountDown, TextView tvWelfareContent) {
    super(_bindingComponent, _root, 0);
    this.ivClose = ivClose;
    this.tvConfirm = tvConfirm;
    this.tvCountDown = tvCountDown;
    this.tvWelfareContent = tvWelfareContent;
  }
}
