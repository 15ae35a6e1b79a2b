/*
 * Declares the binding for one note row and exposes its title and time text views as public fields
 * for callers to fill, with no bindable variables.
 */
package com.ml.photo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** One note row: title and time. */
public abstract class ItemNoteBinding extends ViewDataBinding {
  @NonNull public final TextView tvTitle;
  @NonNull public final TextView tvTime;

  protected ItemNoteBinding(Object _bindingComponent, View _root,
      TextView tvTitle, TextView tvTime) {
    super(_bindingComponent, _root, 0);
    this.tvTitle = tvTitle;
    this.tvTime = tvTime;
  }
}
