/*
 * Exposes the views of the input dialog layout as final fields: an EditText, a clear icon and
 * three text views. The generated subclass supplies them once, and no data is bound to them.
 */
package com.ml.photo.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Views of dialog_common_input that CommonInputDialog uses. */
public abstract class DialogCommonInputBinding extends ViewDataBinding {

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments follow the subclass's slots 1 to 5 in order, from the EditText to the title.
   */
  public DialogCommonInputBinding(Object _bindingComponent, View _root, EditText etContent,
      ImageView ivClear, TextView tvCancel, TextView tvSure, TextView tvTitle) {
    super(_bindingComponent, _root, 0);
    this.etContent = etContent;
    this.ivClear = ivClear;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }
}
