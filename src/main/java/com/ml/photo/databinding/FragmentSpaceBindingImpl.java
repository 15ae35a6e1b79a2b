/*
 * Binds the space screen. mapBindings locates fourteen slots, ten views go to
 * FragmentSpaceBinding, and the only binding work is making titleText bold. The constructor's
 * invalidateAll sets bit 0x1 and requests a pass. executeBindings takes and clears the flags under
 * the lock and applies setFakeBoldText when 0x1 was set. No variable or observed field feeds this
 * binding, so a later pass does that work only after another invalidateAll.
 */
package com.ml.photo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.common.frame.base.BindingAdapterKt;
import com.ml.photo.R;

public class FragmentSpaceBindingImpl extends FragmentSpaceBinding {

  /**
   * Ids use slots 2 to 13. Slot 0 is the root ScrollView, and slot 1, absent from this table, is
   * filled by mapBindings from a binding tag.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_space, 2);
    sViewsWithIds.put(R.id.ll_app, 3);
    sViewsWithIds.put(R.id.ll_lock, 4);
    sViewsWithIds.put(R.id.ll_about, 5);
    sViewsWithIds.put(R.id.ll_account, 6);
    sViewsWithIds.put(R.id.ll_ad, 7);
    sViewsWithIds.put(R.id.line_space, 8);
    sViewsWithIds.put(R.id.tv_space, 9);
    sViewsWithIds.put(R.id.cl_header, 10);
    sViewsWithIds.put(R.id.iv_header_bg, 11);
    sViewsWithIds.put(R.id.iv_header_icon, 12);
    sViewsWithIds.put(R.id.txt_title, 13);
  }

  public FragmentSpaceBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
  }

  private FragmentSpaceBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order: slot 10 (cl_header) comes
    // first and slot 9 (tv_space) last.
    super(bindingComponent, root
        , (ConstraintLayout) bindings[10]
        , (ImageView) bindings[11]
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[7]
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[4]
        , (TextView) bindings[13]
        , (TextView) bindings[1]
        , (TextView) bindings[9]
    );
    ((ScrollView) bindings[0]).setTag(null);
    this.titleText.setTag(null);

    setRootTag(root);
    // Runs after the mDirtyFlags initializer, overwriting its all-ones value with 0x1.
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
    // Copies and zeroes the flags under the lock, so a concurrent invalidateAll leaves a new bit
    // for the next pass rather than being erased by this one.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // For example, right after construction the flags are 0x1, so the first pass makes titleText
    // bold. A second pass with no new invalidateAll finds 0 and skips this step.
    if ((dirtyFlags & 0x1L) != 0) {
      BindingAdapterKt.setFakeBoldText(this.titleText, true);
    }
  }

  // pending rebind flags, all set until the first bind
  public long mDirtyFlags = 0xffffffffffffffffL;
}
