/*
 * Exposes the content text of dialog_toast as a final field set once by a subclass constructor.
 */
package com.ml.photo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Views of dialog_toast that ToastDialog uses. */
public abstract class DialogToastBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvContent;

  public DialogToastBinding(Object _bindingComponent, View _root, TextView tvContent) {
    // The 0 means no observable fields are tracked.
    super(_bindingComponent, _root, 0);
    this.tvContent = tvContent;
  }
}
