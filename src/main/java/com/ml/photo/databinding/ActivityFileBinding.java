/*
 * Holds typed references to nine views of the file screen, found by id in the inflated tree: two
 * RecyclerViews, a ViewPager2, two ImageViews, a LinearLayout and three TextViews. The fields are
 * final and set once by the constructor, so callers use them without lookups or casts.
 */
package com.ml.photo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/** Views of activity_file, named by their ids. */
public abstract class ActivityFileBinding extends ViewDataBinding {

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final ImageView ivLayout;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final RecyclerView rvOperate;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final ViewPager2 viewPager;

  protected ActivityFileBinding(Object _bindingComponent, View _root, TextView btnAdd, ImageView ivLayout,
      ImageView ivSort, LinearLayout llSort, RecyclerView rvOperate, RecyclerView rvTab, TextView tvSelectAll, TextView tvSort,
      ViewPager2 viewPager) {
    // Passes 0 observed fields, so the base class watches no data for this layout.
    super(_bindingComponent, _root, 0);
    this.btnAdd = btnAdd;
    this.ivLayout = ivLayout;
    this.ivSort = ivSort;
    this.llSort = llSort;
    this.rvOperate = rvOperate;
    this.rvTab = rvTab;
    this.tvSelectAll = tvSelectAll;
    this.tvSort = tvSort;
    this.viewPager = viewPager;
  }
}
