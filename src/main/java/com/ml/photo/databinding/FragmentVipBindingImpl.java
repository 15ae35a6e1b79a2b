/*
 * Binds the VIP screen. mapBindings locates fourteen slots, the constructor passes ten of them to
 * FragmentVipBinding, and one binding step calls BindingAdapterKt.isSelect on selectedImage. That
 * step runs in executeBindings when bit 0x1 is set, and only invalidateAll sets that bit. The
 * constructor replaces the field's all-ones start value with 0x1. Views such as the tab layout and
 * pager are only stored here.
 */
package com.ml.photo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.common.frame.base.BindingAdapterKt;
import com.flyco.tablayout.SlidingTabLayout;
import com.ml.photo.widget.MyViewPager;
import com.ml.photo.R;

public class FragmentVipBindingImpl extends FragmentVipBinding {

  /**
   * Ids fill slots 2 to 13, with the root at 0. Slot 1 is not listed here and is filled by
   * mapBindings from a binding tag.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.status_view, 2);
    sViewsWithIds.put(R.id.view_bar, 3);
    sViewsWithIds.put(R.id.btn_back, 4);
    sViewsWithIds.put(R.id.tv_member, 5);
    sViewsWithIds.put(R.id.ll_pay_agree, 6);
    sViewsWithIds.put(R.id.rv_vip, 7);
    sViewsWithIds.put(R.id.tv_vip_tips, 8);
    sViewsWithIds.put(R.id.ll_agree_container, 9);
    sViewsWithIds.put(R.id.tv_pay_agree, 10);
    sViewsWithIds.put(R.id.tab_layout, 11);
    sViewsWithIds.put(R.id.view_pager, 12);
    sViewsWithIds.put(R.id.tv_open_member, 13);
  }

  public FragmentVipBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
  }

  private FragmentVipBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots 2, 3 and 5 (status_view, view_bar, tv_member) are located but not passed on. The rest
    // follow the base constructor's parameter order, not slot order.
    super(bindingComponent, root
        , (ImageView) bindings[4]
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[9]
        , (LinearLayout) bindings[6]
        , (RecyclerView) bindings[7]
        , (SlidingTabLayout) bindings[11]
        , (TextView) bindings[13]
        , (TextView) bindings[10]
        , (TextView) bindings[8]
        , (MyViewPager) bindings[12]
    );
    this.selectedImage.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);

    setRootTag(root);
    // Runs after the mDirtyFlags initializer, so the flags become 0x1 before the first pass.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags under the lock, so a change during the pass leaves bits for the
    // next pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // For example, the flags are 0x1 after construction, so isSelect runs once. A later pass that
    // finds 0 skips it, so the view is set again only after another invalidateAll.
    if ((dirtyFlags & 0x1L) != 0) {
      BindingAdapterKt.isSelect(this.selectedImage, true);
    }
  }

  // pending rebind flags, all set until the first bind
  public long mDirtyFlags = 0xffffffffffffffffL;
}
