/*
 * Finds the six views by id in one walk of the view tree and keeps them; no values are ever set,
 * so a rebind only clears the dirty flag.
 */
package com.ml.photo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ml.photo.R;

/** Finds the views of activity_add_note.xml by id and binds nothing. */
public class ActivityAddNoteBindingImpl extends ActivityAddNoteBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.etContent, 1);
    sViewsWithIds.put(R.id.etTitle, 2);
    sViewsWithIds.put(R.id.ivBack, 3);
    sViewsWithIds.put(R.id.tvSave, 4);
    sViewsWithIds.put(R.id.tvTime, 5);
    sViewsWithIds.put(R.id.tvTitle, 6);
  }

  /**
   * Starts with all bits set, so the binding counts as pending until invalidateAll sets a single
   * bit.
   */
  private long mDirtyFlags = -1;

  public ActivityAddNoteBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size 7 is the root plus the six mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private ActivityAddNoteBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (EditText) bindings[1], (EditText) bindings[2],
        (ImageView) bindings[3], (TextView) bindings[4], (TextView) bindings[5],
        (TextView) bindings[6]);
    // Clearing the root's tag and then storing the binding there lets DataBindingUtil find this
    // binding from the root view.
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
    // Reports success for any id without storing anything.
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
