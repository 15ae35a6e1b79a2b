/*
 * Array slots 1 to 8 come from sViewsWithIds and slot 0 is the root. The dirty flag cycle still
 * runs, though executeBindings has no view to update.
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

/** Finds the views of activity_unlock_way.xml by id and binds nothing. */
public class ActivityUnlockWayBindingImpl extends ActivityUnlockWayBinding {

  /**
   * Every bound view is located by id, in the same order as the base constructor's arguments;
   * changing either order without the other breaks the casts.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnCancelProtect, 1);
    sViewsWithIds.put(R.id.btnCurrentWay, 2);
    sViewsWithIds.put(R.id.btnGesture, 3);
    sViewsWithIds.put(R.id.btnNumber, 4);
    sViewsWithIds.put(R.id.btnTime, 5);
    sViewsWithIds.put(R.id.ivGestureSel, 6);
    sViewsWithIds.put(R.id.ivNumberSel, 7);
    sViewsWithIds.put(R.id.ivTimeSel, 8);
  }

  /**
   * All bits are set until the constructor's invalidateAll leaves only 0x1.
   */
  private long mDirtyFlags = -1;

  public ActivityUnlockWayBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots: the root plus the eight ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private ActivityUnlockWayBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2],
        (LinearLayout) bindings[3], (LinearLayout) bindings[4], (LinearLayout) bindings[5],
        (ImageView) bindings[6], (ImageView) bindings[7], (ImageView) bindings[8]);
    // Clears the root's binding tag, then setRootTag marks the root as belonging to this binding.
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
    // Ignores both arguments and stores nothing, as this binding declares no variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only resets the flags, so hasPendingBindings turns false after the first pass.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
