/*
 * Locates the row's three views by id for the parent class and otherwise binds nothing. With no
 * variables, its dirty flag only tracks whether a bind pass is pending, and executeBindings just
 * clears it.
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

/** Finds the icon row views by id; IconCamouflageAdapter fills them. */
public class ItemIconCamouflageBindingImpl extends ItemIconCamouflageBinding {
  /**
   * Sends R.id.img to slot 1, R.id.tvAppName to slot 2 and R.id.ivSelect to slot 3, matching the
   * casts in the private constructor.
   */
  @Nullable private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img, 1);
    sViewsWithIds.put(R.id.tvAppName, 2);
    sViewsWithIds.put(R.id.ivSelect, 3);
  }
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemIconCamouflageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ItemIconCamouflageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (ImageView) bindings[3]);
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Only one bit exists here, since there is no variable to mark dirty separately.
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
    // Reports every id as handled without storing anything.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Writes no view, so whatever was set directly on img, tvAppName or ivSelect stays as it is.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
