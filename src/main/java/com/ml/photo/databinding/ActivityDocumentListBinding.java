/*
 * Declares the nine views of the document list layout as final fields, two RecyclerViews among
 * them, filled once by the subclass's constructor; the base is told to watch zero observable
 * fields because nothing is bound.
 */
package com.ml.photo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Views of activity_document_list that DocumentListActivity reads. */
public abstract class ActivityDocumentListBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivLayoutMode;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final LinearLayout layoutSort;

  @NonNull
  public final RecyclerView rvDocument;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvSelectNum;

  @NonNull
  public final TextView tvSort;

  /**
   * The arguments follow the alphabetical order of the field names, which is also the slot order 1
   * to 9 in the subclass's id map.
   */
  protected ActivityDocumentListBinding(Object _bindingComponent, View _root,
      ImageView ivLayoutMode, ImageView ivSort, LinearLayout layoutSort, RecyclerView rvDocument,
      RecyclerView rvTab, TextView tvConfirm, TextView tvSelectAll, TextView tvSelectNum,
      TextView tvSort) {
    super(_bindingComponent, _root, 0);
    this.ivLayoutMode = ivLayoutMode;
    this.ivSort = ivSort;
    this.layoutSort = layoutSort;
    this.rvDocument = rvDocument;
    this.rvTab = rvTab;
    this.tvConfirm = tvConfirm;
    this.tvSelectAll = tvSelectAll;
    this.tvSelectNum = tvSelectNum;
    this.tvSort = tvSort;
  }
}
