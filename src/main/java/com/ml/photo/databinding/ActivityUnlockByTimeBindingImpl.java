/*
 * Maps the inflated layout into a seven-slot array, keeps four dot views and selects one dot per
 * character of mPassword, up to four. setPassword stores the value, sets the dirty bit and
 * requests a rebind. executeBindings clears the flags under the lock and then updates the dots.
 */
package com.ml.photo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.ml.photo.BR;
import com.ml.photo.R;

/** Finds the views of activity_unlock_by_time.xml; one dot is filled per typed digit. */
public class ActivityUnlockByTimeBindingImpl extends ActivityUnlockByTimeBinding {

  /**
   * Maps layout ids to array slots 5 and 6, the list and the tips text; the dots in slots 1 to 4
   * are found through their binding tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.keyboardList, 5);
    sViewsWithIds.put(R.id.tvTips, 6);
  }

  @NonNull
  private final View mDot1;

  @NonNull
  private final View mDot2;

  @NonNull
  private final View mDot3;

  @NonNull
  private final View mDot4;

  /**
   * All bits are set before the constructor body runs; invalidateAll then leaves only 0x1, the one
   * flag in use.
   */
  private long mDirtyFlags = -1;

  public ActivityUnlockByTimeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private ActivityUnlockByTimeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Both list fields get slot 5, so keyboardList and rvKeyboard are the same view.
    super(bindingComponent, root, (RecyclerView) bindings[5], (RecyclerView) bindings[5],
        (TextView) bindings[6]);
    this.mDot1 = (View) bindings[1];
    this.mDot1.setTag(null);
    this.mDot2 = (View) bindings[2];
    this.mDot2.setTag(null);
    this.mDot3 = (View) bindings[3];
    this.mDot3.setTag(null);
    this.mDot4 = (View) bindings[4];
    this.mDot4.setTag(null);
    root.setTag(null);
    setRootTag(root);
    // Forces a first pass, so with no password set every dot starts deselected.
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
    // Only the password id is handled; other ids return false, and a non-String value throws
    // ClassCastException.
    if (BR.password == variableId) {
      setPassword((String) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setPassword(@Nullable String password) {
    this.mPassword = password;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.password);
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
    // Skips the view update when nothing was marked since the last pass.
    if (dirtyFlags == 0) {
      return;
    }
    String shown = mPassword;
    // Null counts as length 0; "1" selects only dot 1, and five or more characters select all
    // four.
    int length = shown == null ? 0 : shown.length();
    mDot1.setSelected(length > 0);
    mDot2.setSelected(length > 1);
    mDot3.setSelected(length > 2);
    mDot4.setSelected(length > 3);
  }
}
