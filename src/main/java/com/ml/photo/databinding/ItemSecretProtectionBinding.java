/*
 * Exposes the question text and the choice mark image of one security question row as final
 * fields. The subclass finds them by id, and callers set their content and state directly.
 */
package com.ml.photo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** One security question row: question and its choice mark. */
public abstract class ItemSecretProtectionBinding extends ViewDataBinding {
  @NonNull public final TextView tvQuestion;
  @NonNull public final ImageView btnSelect;

  protected ItemSecretProtectionBinding(Object _bindingComponent, View _root,
      TextView tvQuestion, ImageView btnSelect) {
    // 0: no observable fields are watched.
    super(_bindingComponent, _root, 0);
    this.tvQuestion = tvQuestion;
    this.btnSelect = btnSelect;
  }
}
