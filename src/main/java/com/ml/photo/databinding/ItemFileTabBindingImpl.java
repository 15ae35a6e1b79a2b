/*
 * Builds the tab binding: two ids map to slots 1 and 2, mapBindings fills a three-slot array from
 * the root, and the casts give the views to the parent. The flag methods set one bit at
 * construction and clear it in executeBindings.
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

import com.ml.photo.R;

/** Finds the tab views by id; FileTabAdapter fills them. */
public class ItemFileTabBindingImpl extends ItemFileTabBinding {
  @Nullable private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 and 2 must agree with the casts below; slot 0 holds the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.ivIndicator, 2);
  }
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemFileTabBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Built through this(...) so the array is ready when super runs.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ItemFileTabBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[1], (ImageView) bindings[2]);
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Sets the flags to 0x1 and schedules one pass.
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
    // Returns true for any id; nothing is stored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clearing the flags is all this pass does.
      mDirtyFlags = 0;
    }
  }
}
