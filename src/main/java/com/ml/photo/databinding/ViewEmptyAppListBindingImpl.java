/*
 * Keeps only the dirty flags. The constructor clears the root text view's tag, registers the root
 * and requests a first rebind, which executeBindings answers by resetting the flags to 0.
 */
package com.ml.photo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Has no views to find and nothing to bind. */
public class ViewEmptyAppListBindingImpl extends ViewEmptyAppListBinding {
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ViewEmptyAppListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Count 1 and no id map: the root is the only slot, and it is a TextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private ViewEmptyAppListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root);
    ((TextView) bindings[0]).setTag(null);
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
    // Any id is accepted without effect.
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
