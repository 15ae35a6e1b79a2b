/*
 * Holds a dialog's confirm text view and condition image as final fields, set once by the
 * generated subclass from the views it finds in the inflated tree.
 */
package com.ml.photo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Views of dialog_use_condition that UseConditionDialog uses. */
public abstract class DialogUseConditionBinding extends ViewDataBinding {

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView ivCondition;

  public DialogUseConditionBinding(Object _bindingComponent, View _root, TextView btnConfirm,
      ImageView ivCondition) {
    // Zero local fields: the layout observes no data, so no change callbacks are ever registered.
    super(_bindingComponent, _root, 0);
    this.btnConfirm = btnConfirm;
    this.ivCondition = ivCondition;
  }
}
