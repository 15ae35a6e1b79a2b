/*
 * Drives the selection state of three rows from one integer. setFrequency, or setVariable on its
 * behalf, stores the value, raises the dirty flag and requests a rebind. executeBindings then
 * takes and clears the flag under the lock and selects only the row matching 1, 2 or 3,
 * deselecting the other two. Views are found once by id through mapBindings into a six-slot array.
 */
package com.ml.photo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ml.photo.BR;
import com.ml.photo.R;

/** Finds the views of activity_frequency_set.xml; frequency 1, 2 or 3 selects its row. */
public class ActivityFrequencySetBindingImpl extends ActivityFrequencySetBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.everyBootLayout, 1);
    sViewsWithIds.put(R.id.everyOpenLayout, 2);
    sViewsWithIds.put(R.id.passwordTipView, 3);
    sViewsWithIds.put(R.id.screenLockLayout, 4);
    sViewsWithIds.put(R.id.setPasswordView, 5);
  }

  private long mDirtyFlags = -1;

  public ActivityFrequencySetBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ActivityFrequencySetBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (LinearLayout) bindings[1], (LinearLayout) bindings[2],
        (TextView) bindings[3], (LinearLayout) bindings[4], (TextView) bindings[5]);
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
    if (BR.frequency == variableId) {
      // The value must be a non-null Integer, because a null fails when it is unboxed to int.
      setFrequency((Integer) variable);
      return true;
    }
    // False tells the caller that this binding has no variable with that id.
    return false;
  }

  @Override
  public void setFrequency(int frequency) {
    this.mFrequency = frequency;
    synchronized (this) {
      // OR keeps any bits already set, so a pending full invalidation is not lost.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.frequency);
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // A repeat call with nothing changed since the last run returns here without touching the
    // views.
    if (dirtyFlags == 0) {
      return;
    }
    // For example, frequency 2 selects only screenLockLayout, while 0 or any value above 3
    // deselects all three rows.
    everyOpenLayout.setSelected(mFrequency == 1);
    screenLockLayout.setSelected(mFrequency == 2);
    everyBootLayout.setSelected(mFrequency == 3);
  }
}
