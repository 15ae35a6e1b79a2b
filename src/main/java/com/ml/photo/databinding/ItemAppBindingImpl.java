/*
 * Binds a list item layout. mapBindings finds six slots, only titleText is handed to
 * ItemAppBinding, and the one binding step makes it bold. The constructor's invalidateAll sets bit
 * 0x1 and requests a pass. executeBindings takes and clears the flags under the lock and applies
 * setFakeBoldText when that bit was set.
 */
package com.ml.photo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.common.frame.base.BindingAdapterKt;
import com.ml.photo.R;

public class ItemAppBindingImpl extends ItemAppBinding {

  /**
   * Ids take slots 2 to 5 (icon, time, size, line). Slot 1, passed on as titleText, is not in this
   * table; mapBindings fills it from a binding tag.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_app_icon, 2);
    sViewsWithIds.put(R.id.tv_time, 3);
    sViewsWithIds.put(R.id.tv_size, 4);
    sViewsWithIds.put(R.id.line_app, 5);
  }

  public ItemAppBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ItemAppBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (TextView) bindings[1]
    );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Clears the tag that mapBindings used to place titleText in slot 1.
    this.titleText.setTag(null);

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
    // Copies and clears the flags under the lock, so an invalidateAll during the pass sets a bit
    // for the next pass instead of being erased.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // For example, the constructor leaves 0x1, so the first pass bolds titleText. Once the flags
    // are cleared, later passes skip this step until another invalidateAll.
    if ((dirtyFlags & 0x1L) != 0) {
      BindingAdapterKt.setFakeBoldText(this.titleText, true);
    }
  }

  // pending rebind flags, all set until the first bind
  public long mDirtyFlags = 0xffffffffffffffffL;
}
