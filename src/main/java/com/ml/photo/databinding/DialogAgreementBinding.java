/*
 * Exposes the agree and disagree text views of the agreement dialog layout as final fields. The
 * constructor only stores them and passes a zero observable field count to ViewDataBinding.
 */
package com.ml.photo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Views of dialog_agreement that AgreementDialog uses. */
public abstract class DialogAgreementBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvDisagree;

  public DialogAgreementBinding(Object _bindingComponent, View _root, TextView tvAgree,
      TextView tvDisagree) {
    super(_bindingComponent, _root, 0);
    this.tvAgree = tvAgree;
    this.tvDisagree = tvDisagree;
  }
}
