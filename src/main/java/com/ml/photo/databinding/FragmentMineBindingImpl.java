/*
 * Binds two text views to observable strings of a view model. setViewModel and observable changes
 * set bits in mDirtyFlags and queue a rebind. executeBindings then takes and clears the flags,
 * re-registers each observable and copies its current value into the view. Only blocks whose bits
 * are set run, so a change to one string leaves the other view untouched.
 */
package com.ml.photo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.ml.photo.BR;
import com.ml.photo.R;
import com.ml.photo.ui.mine.MineViewModel;

/** Shows the view model's userName in name_view (binding_1) and vipTips in vip_view (binding_2). */
public class FragmentMineBindingImpl extends FragmentMineBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Only the four views without expressions are looked up by id, into slots 3 to 6; name_view
    // and vip_view take slots 1 and 2 from their binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.avatar_view, 3);
    sViewsWithIds.put(R.id.cancel_account_view, 4);
    sViewsWithIds.put(R.id.logout_view, 5);
    sViewsWithIds.put(R.id.recyclerView, 6);
  }

  public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the local field count; nameView comes from slot 1 and vipView from slot 2, between
    // the root and the id-mapped slots.
    super(bindingComponent, root, 2
        , (ImageView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[1]
        , (RecyclerView) bindings[6]
        , (TextView) bindings[2]);
    ((LinearLayout) bindings[0]).setTag(null);
    this.nameView.setTag(null);
    this.vipView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 0x8 falls in both masks used by executeBindings (0xd and 0xe), so the first rebind sets
      // both texts.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    // Any other id returns false; a value that is not a MineViewModel throws ClassCastException.
    if (BR.viewModel == variableId) {
      setViewModel((MineViewModel) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setViewModel(@Nullable MineViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      // 0x4 is in both masks, so a new view model refreshes both texts and re-registers both
      // observables.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only BR._all notices from local fields 0 and 1 count, and returning true makes the base
    // class rebind. Example: a userName change on field 0 sets 0x1, which matches mask 0xd but not
    // 0xe, so only nameView is rewritten.
    if (fieldId != BR._all || localFieldId > 1) {
      return false;
    }
    synchronized (this) {
      // local field 0 is viewModel.userName (0x1), 1 is viewModel.vipTips (0x2)
      mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
    }
    return true;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MineViewModel viewModel = mViewModel;
    if ((dirtyFlags & 0xdL) != 0) {
      ObservableField<String> userName = viewModel != null ? viewModel.getUserName() : null;
      // updateRegistration replaces the observable watched as field 0, so an old view model's
      // userName stops triggering rebinds; with a null view model it unregisters and the text
      // becomes null.
      updateRegistration(0, userName);
      this.nameView.setText(userName != null ? userName.get() : null);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      ObservableField<String> vipTips = viewModel != null ? viewModel.getVipTips() : null;
      updateRegistration(1, vipTips);
      this.vipView.setText(vipTips != null ? vipTips.get() : null);
    }
  }

  // bit 0x1: viewModel.userName, 0x2: viewModel.vipTips, 0x4: viewModel, 0x8: full rebind
  public long mDirtyFlags = 0xffffffffffffffffL;
}
