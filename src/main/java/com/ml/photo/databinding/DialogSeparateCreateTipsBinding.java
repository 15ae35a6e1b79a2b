/*
 * Exposes the close and video-teach button texts and the content text of
 * dialog_separate_create_tips as final fields, set once by a subclass constructor.
 */
package com.ml.photo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Views of dialog_separate_create_tips that SeparateCreateTipsDialog uses. */
public abstract class DialogSeparateCreateTipsBinding extends ViewDataBinding {

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnVideoTeach;

  @NonNull
  public final TextView tvContent;

  /**
   * Views arrive in slot order; the 0 passed up means no observable fields are watched.
   */
  public DialogSeparateCreateTipsBinding(Object _bindingComponent, View _root, TextView btnClose,
      TextView btnVideoTeach, TextView tvContent) {
    super(_bindingComponent, _root, 0);
    this.btnClose = btnClose;
    this.btnVideoTeach = btnVideoTeach;
    this.tvContent = tvContent;
  }
}
