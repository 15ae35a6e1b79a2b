/*
 * Wraps the tips dialog's root in a binding. mapBindings fills a one-slot array holding only the
 * root, and the constructor casts it to LinearLayout, which throws if the root is another type.
 * invalidateAll then schedules a rebind that just resets the dirty flags.
 */
package com.ml.photo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class DialogXiaomiTipsBindingImpl extends DialogXiaomiTipsBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // With a null table no view is looked up by id, so only slot 0, the root, is filled.
    sViewsWithIds = null;
  }

  public DialogXiaomiTipsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
  }

  private DialogXiaomiTipsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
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
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * All bits are set at allocation, then the constructor's invalidateAll narrows the value to 0x1.
   * executeBindings sets it to 0, and only then does hasPendingBindings return false.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
