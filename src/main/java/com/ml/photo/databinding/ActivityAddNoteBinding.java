/*
 * Declares the note editor's six views as final fields that the subclass's constructor fills once;
 * nothing else in the layout is bound.
 */
package com.ml.photo.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Views of activity_add_note that AddNoteActivity reads. */
public abstract class ActivityAddNoteBinding extends ViewDataBinding {

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each argument is assigned unchanged to the field of the same name.
   */
  protected ActivityAddNoteBinding(Object _bindingComponent, View _root, EditText etContent,
      EditText etTitle, ImageView ivBack, TextView tvSave, TextView tvTime, TextView tvTitle) {
    // The 0 is the number of observable fields this binding watches; there are none, since it has
    // no variables.
    super(_bindingComponent, _root, 0);
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.ivBack = ivBack;
    this.tvSave = tvSave;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }
}
