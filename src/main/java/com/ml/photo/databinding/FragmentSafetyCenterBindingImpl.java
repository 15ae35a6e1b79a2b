/*
 * Binds the safety-center layout by locating its views through the id table and passing the frame
 * and list to FragmentSafetyCenterBinding. invalidateAll marks the binding dirty and schedules a
 * pass. executeBindings only clears the flag, because nothing here has values to apply.
 */
package com.ml.photo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.ml.photo.R;

public class FragmentSafetyCenterBindingImpl extends FragmentSafetyCenterBinding {

  /**
   * Four ids fill slots 1 to 4, so mapBindings is asked for 5 slots with the root at 0. Slots 1
   * and 2 (status_view, view_bar) are located but not passed on.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.status_view, 1);
    sViewsWithIds.put(R.id.view_bar, 2);
    sViewsWithIds.put(R.id.recyclerView, 3);
    sViewsWithIds.put(R.id.banner, 4);
  }

  public FragmentSafetyCenterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private FragmentSafetyCenterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Only slots 4 and 3 reach the base class. bindings[0] is the root, and its tag is cleared
    // below.
    super(bindingComponent, root,
        (FrameLayout) bindings[4],
        (RecyclerView) bindings[3]
    );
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
