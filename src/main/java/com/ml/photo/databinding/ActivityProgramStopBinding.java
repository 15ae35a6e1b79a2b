/*
 * Keeps the btnHome view that the subclass finds by id; the base binding is told no observable
 * fields exist, so the binding itself never updates this view.
 */
package com.ml.photo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Views of activity_program_stop: the button that leaves to the home screen. */
public abstract class ActivityProgramStopBinding extends ViewDataBinding {

  @NonNull
  public final TextView btnHome;

  protected ActivityProgramStopBinding(Object _bindingComponent, View _root, TextView btnHome) {
    super(_bindingComponent, _root, 0);
    this.btnHome = btnHome;
  }
}
