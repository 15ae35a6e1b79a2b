/*
 * Binds a layout that exposes only its root view. The public constructor gathers views with
 * mapBindings, and the private one clears the root's layout tag, registers the binding on the root
 * and marks it dirty. With no variables or observed fields, executeBindings only clears the dirty
 * flag.
 */
package com.common.frame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Slot 0 is the root (found by its layout tag); the others are found by view id. */
public class ActivityBaseBindingImpl extends ActivityBaseBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public ActivityBaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The id map is empty and the array size is 1, so bindings holds just the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
  }

  private ActivityBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
    );
    ((View) bindings[0]).setTag(null);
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
    return false;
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

  /**
   * The all-ones start value lasts only until invalidateAll in the constructor sets it to 1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
