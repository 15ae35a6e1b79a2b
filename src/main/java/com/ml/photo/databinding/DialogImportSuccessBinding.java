/*
 * Exposes the confirm and no-more-tips texts of dialog_import_success as final fields that a
 * subclass assigns once in its constructor.
 */
package com.ml.photo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Views of dialog_import_success that ImportSuccessDialog uses. */
public abstract class DialogImportSuccessBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvNoMoreTips;

  /**
   * Passing 0 as the field count means the base class watches no observable data for this layout.
   */
  public DialogImportSuccessBinding(Object _bindingComponent, View _root, TextView tvConfirm,
      TextView tvNoMoreTips) {
    super(_bindingComponent, _root, 0);
    this.tvConfirm = tvConfirm;
    this.tvNoMoreTips = tvNoMoreTips;
  }
}
