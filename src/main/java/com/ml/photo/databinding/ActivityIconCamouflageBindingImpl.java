/*
 * Creates the icon camouflage binding without an id table. mapBindings fills a one-slot array
 * whose slot 0 is the root, and the constructor casts that root to RecyclerView. The layout binds
 * no data, so only the dirty flag ever changes.
 */
package com.ml.photo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

/** Holds the root of activity_icon_camouflage.xml and binds nothing. */
public class ActivityIconCamouflageBindingImpl extends ActivityIconCamouflageBinding {

  /**
   * Null because no child view needs an id lookup; the only view kept is the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = -1;

  public ActivityIconCamouflageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
  }

  private ActivityIconCamouflageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The layout root must be a RecyclerView, or this cast throws ClassCastException.
    super(bindingComponent, root, (RecyclerView) bindings[0]);
    root.setTag(null);
    setRootTag(root);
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
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
