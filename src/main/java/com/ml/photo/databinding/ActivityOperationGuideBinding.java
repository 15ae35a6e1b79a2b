/*
 * Keeps the single tvOpen view that the subclass finds; the base is told no observable fields
 * exist, so nothing is watched for changes.
 */
package com.ml.photo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Views of activity_operation_guide: the button that opens the settings. */
public abstract class ActivityOperationGuideBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvOpen;

  protected ActivityOperationGuideBinding(Object _bindingComponent, View _root, TextView tvOpen) {
    super(_bindingComponent, _root, 0);
    this.tvOpen = tvOpen;
  }
}
