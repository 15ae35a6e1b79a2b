/*
 * Binds the video layout, whose one id-mapped view, the list in slot 1, is located but not stored.
 * The binding has no variables, so invalidateAll only marks it dirty and schedules a pass, and
 * executeBindings clears the flag without touching any view.
 */
package com.ml.photo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.ml.photo.R;

public class FragmentVideoBindingImpl extends FragmentVideoBinding {

  /**
   * Holds one entry, so mapBindings needs two slots: the root at 0 and R.id.recyclerView at 1.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recyclerView, 1);
  }

  public FragmentVideoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private FragmentVideoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
    );
    ((ConstraintLayout) bindings[0]).setTag(null);

    setRootTag(root);
    // Replaces the field's initial all-ones value with 0x1 and requests the first pass.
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
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  // pending rebind flags, all set until the first bind
  public long mDirtyFlags = 0xffffffffffffffffL;
}
