/*
 * Shows one Integer in the root TextView. setCount sets bit 0x1, invalidateAll sets 0x2, and
 * executeBindings takes and clears the flags under the lock before writing the text when either
 * bit is on. The value is read once per pass, so later setCount calls wait for the next rebind.
 */
package com.ml.photo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ml.photo.BR;

/** Shows the count variable in the root text view. */
public class ItemCountBindingImpl extends ItemCountBinding {
  @NonNull private final TextView mboundView0;
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemCountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 1 and no id map: the only slot is the root, which is itself the TextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private ItemCountBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root);
    this.mboundView0 = (TextView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 marks a full refresh, separate from the 0x1 that setCount raises.
      mDirtyFlags = 0x2L;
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
    if (BR.count == variableId) {
      setCount((Integer) variable);
    } else {
      // Other ids are reported as not handled.
      return false;
    }
    return true;
  }

  @Override
  public void setCount(@Nullable Integer count) {
    this.mCount = count;
    synchronized (this) {
      // Or-ing keeps any pending 0x2 refresh alongside the new-value bit.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.count);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Snapshot then reset, so a setCount during this pass leaves its bit for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Integer count = mCount;
    // Either bit, 0x1 or 0x2, is enough to redraw.
    if ((dirtyFlags & 0x3L) != 0) {
      // Null becomes "" and 7 becomes "7". Passing a String picks setText(CharSequence); an int
      // would go to setText(int) and be read as a string resource id.
      this.mboundView0.setText(count == null ? "" : String.valueOf(count));
    }
  }
}
