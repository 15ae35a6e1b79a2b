/*
 * Wires the note screen's views. The public constructor scans the inflated tree once, and the
 * private one casts the results into the parent's fields, tags the root and schedules a rebind
 * that only clears the dirty flag.
 */
package com.ml.photo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.ml.photo.R;

/** Finds the views of activity_note.xml by id and binds nothing. */
public class ActivityNoteBindingImpl extends ActivityNoteBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers start at 1 because slot 0 of the bindings array belongs to the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnAdd, 1);
    sViewsWithIds.put(R.id.llEmpty, 2);
    sViewsWithIds.put(R.id.recyclerView, 3);
  }

  /**
   * All bits are set, so the binding reports pending work even before the constructor's
   * invalidateAll runs.
   */
  private long mDirtyFlags = -1;

  public ActivityNoteBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Array size 4 covers slot 0 plus the three mapped ids; an id mapped to a higher slot would
    // not fit.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ActivityNoteBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[1], (LinearLayout) bindings[2],
        (RecyclerView) bindings[3]);
    root.setTag(null);
    // Attaches this binding to the root view so it can be found from that view later.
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
