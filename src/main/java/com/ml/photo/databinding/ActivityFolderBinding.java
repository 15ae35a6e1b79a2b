/*
 * Holds typed references to eight views of the folder screen, found by id in the inflated tree:
 * two RecyclerViews, two ImageViews, a LinearLayout and three TextViews. All are final and set
 * once in the constructor, so code reads them directly without casting.
 */
package com.ml.photo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Views of activity_folder, named by their ids. */
public abstract class ActivityFolderBinding extends ViewDataBinding {

  @NonNull
  public final TextView btnImport;

  @NonNull
  public final ImageView ivLayout;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final RecyclerView rvFile;

  @NonNull
  public final RecyclerView rvOperate;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvSort;

  protected ActivityFolderBinding(Object _bindingComponent, View _root, TextView btnImport, ImageView ivLayout,
      ImageView ivSort, LinearLayout llSort, RecyclerView rvFile, RecyclerView rvOperate, TextView tvSelectAll, TextView tvSort) {
    // Zero local fields means no observable data is tracked, which is why the subclass's
    // onFieldChange always returns false.
    super(_bindingComponent, _root, 0);
    this.btnImport = btnImport;
    this.ivLayout = ivLayout;
    this.ivSort = ivSort;
    this.llSort = llSort;
    this.rvFile = rvFile;
    this.rvOperate = rvOperate;
    this.tvSelectAll = tvSelectAll;
    this.tvSort = tvSort;
  }
}
