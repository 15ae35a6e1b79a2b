/*
 * Builds the grid cell binding: the static id map assigns slots, mapBindings fills a five-slot
 * array from the inflated root, and the casts feed the parent's fields. The dirty-flag methods
 * only set and clear one bit, since no variable drives the views.
 */
package com.ml.photo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ml.photo.R;

/** Finds the file cell views by id. */
public class ItemFileGridBindingImpl extends ItemFileGridBinding {
  @Nullable private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 4 must match the casts below; slot 0 is the root, so the array size is 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivIcon, 1);
    sViewsWithIds.put(R.id.tvName, 2);
    sViewsWithIds.put(R.id.tvTime, 3);
    sViewsWithIds.put(R.id.ivCheck, 4);
  }
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemFileGridBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Delegates through this(...) so the array exists before super is called.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ItemFileGridBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (ImageView) bindings[4]);
    ((FrameLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Replaces the all-ones starting flags with 0x1 and schedules one pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any id without storing anything.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Nothing to evaluate; clearing the flags ends the pending state.
      mDirtyFlags = 0;
    }
  }
}
