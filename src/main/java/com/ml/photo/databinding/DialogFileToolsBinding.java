/*
 * Exposes the RecyclerView and cancel text view of the file tools dialog layout as final fields.
 * The generated subclass supplies them once, and no data is bound to them.
 */
package com.ml.photo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Views of dialog_file_tools that FileToolsDialog uses. */
public abstract class DialogFileToolsBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView rcvFileTools;

  @NonNull
  public final TextView tvCancel;

  /**
   * The list comes first and the cancel text second, matching the subclass's slots 1 and 2.
   */
  public DialogFileToolsBinding(Object _bindingComponent, View _root, RecyclerView rcvFileTools,
      TextView tvCancel) {
    super(_bindingComponent, _root, 0);
    this.rcvFileTools = rcvFileTools;
    this.tvCancel = tvCancel;
  }
}
