/*
 * Exposes the folder list and the cancel text of dialog_move_file as final fields that a subclass
 * sets once, so callers use them without searching the view tree.
 */
package com.ml.photo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Views of dialog_move_file that MoveFileDialog uses. */
public abstract class DialogMoveFileBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView rvFolder;

  @NonNull
  public final TextView tvCancel;

  public DialogMoveFileBinding(Object _bindingComponent, View _root, RecyclerView rvFolder,
      TextView tvCancel) {
    // No observable fields are registered, hence the 0.
    super(_bindingComponent, _root, 0);
    this.rvFolder = rvFolder;
    this.tvCancel = tvCancel;
  }
}
