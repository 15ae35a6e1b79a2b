/*
 * Exposes the confirm text of dialog_program_stop as a final field set once by a subclass.
 */
package com.ml.photo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Views of dialog_program_stop that ProgramStopDialog uses. */
public abstract class DialogProgramStopBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvConfirm;

  public DialogProgramStopBinding(Object _bindingComponent, View _root, TextView tvConfirm) {
    // The 0 means no observable fields are tracked for this binding.
    super(_bindingComponent, _root, 0);
    this.tvConfirm = tvConfirm;
  }
}
