/*
 * Exposes the title, message and two button text views of the common dialog layout as final
 * fields, set once by the generated subclass. This class binds no values to them.
 */
package com.ml.photo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Views of dialog_common: title, message and the two buttons of CommonDialog. */
public abstract class DialogCommonBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  public DialogCommonBinding(Object _bindingComponent, View _root, TextView tvCancel,
      TextView tvContent, TextView tvSure, TextView tvTitle) {
    // The 0 tells ViewDataBinding that no observable fields are watched.
    super(_bindingComponent, _root, 0);
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }
}
