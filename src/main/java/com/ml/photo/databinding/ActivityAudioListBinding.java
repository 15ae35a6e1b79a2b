/*
 * Declares the back button, list and done text as final fields that the subclass sets once; the
 * layout binds no variables, so zero observed fields go to the base.
 */
package com.ml.photo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Views of activity_audio_list that AudioListActivity reads. */
public abstract class ActivityAudioListBinding extends ViewDataBinding {

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDone;

  /**
   * Each view is stored under the field of the same name.
   */
  protected ActivityAudioListBinding(Object _bindingComponent, View _root, ImageView back,
      RecyclerView recyclerView, TextView tvDone) {
    super(_bindingComponent, _root, 0);
    this.back = back;
    this.recyclerView = recyclerView;
    this.tvDone = tvDone;
  }
}
