/*
 * Exposes the agree, cancel, content and tips texts of dialog_permission_tips as final fields, all
 * TextViews, set once through the constructor by a subclass that has located them.
 */
package com.ml.photo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Views of dialog_permission_tips that PermissionTipsDialog uses. */
public abstract class DialogPermissionTipsBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTips;

  /**
   * The 0 tells ViewDataBinding that no observable fields belong to this binding.
   */
  public DialogPermissionTipsBinding(Object _bindingComponent, View _root, TextView tvAgree,
      TextView tvCancel, TextView tvContent, TextView tvTips) {
    super(_bindingComponent, _root, 0);
    this.tvAgree = tvAgree;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvTips = tvTips;
  }
}
