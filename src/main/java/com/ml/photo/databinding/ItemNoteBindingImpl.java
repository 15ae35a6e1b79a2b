/*
 * Locates a note row's title and time views through their ids and passes them to the parent
 * constructor; there are no variables, so each bind pass only clears the pending flag.
 */
package com.ml.photo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ml.photo.R;

/** Finds the note row views by id; NoteAdapter fills them. */
public class ItemNoteBindingImpl extends ItemNoteBinding {
  /**
   * R.id.tvTitle goes to slot 1 and R.id.tvTime to slot 2, the indexes the private constructor
   * casts.
   */
  @Nullable private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.tvTime, 2);
  }
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemNoteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots, with the root LinearLayout taking index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ItemNoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2]);
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Set to 0x1 so hasPendingBindings stays true until the scheduled pass runs.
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
    // Every id is accepted and ignored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // No view is written here.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
