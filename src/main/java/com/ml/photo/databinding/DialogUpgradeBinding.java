/*
 * Exposes the left and right button texts and the content and title texts of dialog_upgrade as
 * final fields, all TextViews, assigned once by a subclass constructor.
 */
package com.ml.photo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Views of dialog_upgrade that UpgradeDialog uses. */
public abstract class DialogUpgradeBinding extends ViewDataBinding {

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  public DialogUpgradeBinding(Object _bindingComponent, View _root, TextView btnLeft,
      TextView btnRight, TextView tvContent, TextView tvTitle) {
    // The 0 tells ViewDataBinding to track no observable fields.
    super(_bindingComponent, _root, 0);
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }
}
