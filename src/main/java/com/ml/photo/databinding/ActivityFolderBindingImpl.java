/*
 * Creates the folder screen's binding from an inflated root. mapBindings fills a nine-slot array
 * from the id table, and the private constructor casts slots 1 to 8 into the base fields. The
 * constructor ends by marking the binding dirty and requesting a rebind. That rebind does no view
 * work, because the layout binds no data.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ml.photo.R;

/** Finds the views of activity_folder.xml by id and binds nothing. */
public class ActivityFolderBindingImpl extends ActivityFolderBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnImport, 1);
    sViewsWithIds.put(R.id.ivLayout, 2);
    sViewsWithIds.put(R.id.ivSort, 3);
    sViewsWithIds.put(R.id.llSort, 4);
    sViewsWithIds.put(R.id.rvFile, 5);
    sViewsWithIds.put(R.id.rvOperate, 6);
    sViewsWithIds.put(R.id.tvSelectAll, 7);
    sViewsWithIds.put(R.id.tvSort, 8);
  }

  /**
   * All bits are set at first. invalidateAll in the constructor replaces this with bit 0, and
   * executeBindings resets it to zero.
   */
  private long mDirtyFlags = -1;

  public ActivityFolderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private ActivityFolderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[1], (ImageView) bindings[2],
        (ImageView) bindings[3], (LinearLayout) bindings[4], (RecyclerView) bindings[5],
        (RecyclerView) bindings[6], (TextView) bindings[7], (TextView) bindings[8]);
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Sets the flag under the same lock that hasPendingBindings and executeBindings use, then asks
    // the base class to schedule executeBindings.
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
    // No observed fields exist, so no field change ever calls for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
