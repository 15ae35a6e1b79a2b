/*
 * Holds typed references to three views so callers reach them without lookups; the subclass finds
 * the views and passes them to the constructor, which stores each once in a final field.
 */
package com.ml.photo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Views of activity_note: the note list, the empty view and the add button. */
public abstract class ActivityNoteBinding extends ViewDataBinding {

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  protected ActivityNoteBinding(Object _bindingComponent, View _root, TextView btnAdd,
      LinearLayout llEmpty, RecyclerView recyclerView) {
    // The 0 tells the base binding that no observable fields are watched, so no data change ever
    // updates these views.
    super(_bindingComponent, _root, 0);
    this.btnAdd = btnAdd;
    this.llEmpty = llEmpty;
    this.recyclerView = recyclerView;
  }
}
