/*
 * Base binding that exposes six views as final fields and keeps the view model the generated
 * subclass reads when it rebinds. setViewModel is abstract so the subclass can set its dirty bit
 * and queue a rebind.
 */
package com.ml.photo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ml.photo.ui.mine.MineViewModel;

/** Views of fragment_mine that MineFragment uses, and its view model (BR.viewModel). */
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

  /**
   * Read by executeBindings on every rebind; change it only through setViewModel, because a direct
   * write sets no dirty bit and the texts would keep their old values.
   */
  @Bindable protected MineViewModel mViewModel;

  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarView, TextView cancelAccountView, TextView logoutView, TextView nameView,
      RecyclerView recyclerView, TextView vipView) {
    // _localFieldCount is how many observables the binding can register; the subclass passes 2,
    // one for userName and one for vipTips.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.cancelAccountView = cancelAccountView;
    this.logoutView = logoutView;
    this.nameView = nameView;
    this.recyclerView = recyclerView;
    this.vipView = vipView;
  }

  public abstract void setViewModel(@Nullable MineViewModel viewModel);
}
