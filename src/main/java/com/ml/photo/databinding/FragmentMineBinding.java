package com.ml.photo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Views of fragment_mine that MineFragment uses. */
public abstract class FragmentMineBinding extends ViewDataBinding {

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final TextView cancelAccountView;

  @NonNull
  public final TextView logoutView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView vipView;

  public FragmentMineBinding(Object _bindingComponent, View _root, ImageView avatarView,
      TextView cancelAccountView, TextView logoutView, TextView nameView,
      RecyclerView recyclerView, TextView vipView) {
    super(_bindingComponent, _root, 0);
    this.avatarView = avatarView;
    this.cancelAccountView = cancelAccountView;
    this.logoutView = logoutView;
    this.nameView = nameView;
    this.recyclerView = recyclerView;
    this.vipView = vipView;
  }
}
