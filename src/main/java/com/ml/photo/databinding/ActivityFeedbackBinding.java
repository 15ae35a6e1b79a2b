/*
 * Gives code typed access to the feedback screen's text input, captured once when the binding is
 * constructed.
 */
package com.ml.photo.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Views of activity_feedback: the feedback text. */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {

  @NonNull
  public final EditText etContent;

  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, EditText etContent) {
    // Zero tracked observables, so nothing here is watched for changes.
    super(_bindingComponent, _root, 0);
    this.etContent = etContent;
  }
}
