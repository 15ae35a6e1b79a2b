/*
 * Builds a home grid cell's binding by locating the icon and title through their ids and passing
 * them to the parent constructor. setHomeItem stores the item, sets dirty bit 0x1 and requests a
 * rebind; executeBindings later writes the item's icon resource and title.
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

import com.ml.photo.BR;
import com.ml.photo.R;
import com.ml.photo.bean.HomeItem;

/** Finds the cell views by id and keeps the homeItem variable. */
public class ItemHomeBindingImpl extends ItemHomeBinding {
  /**
   * Maps each view id to its slot in the bindings array, so mapBindings puts the icon at index 1
   * and the title at index 2.
   */
  @Nullable private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.icon, 1);
    sViewsWithIds.put(R.id.title, 2);
  }
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots, with index 0 left for the root LinearLayout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ItemHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[2]);
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 marks a full redraw; it lies inside the 0x3 mask tested in executeBindings.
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
    if (BR.homeItem == variableId) {
      setHomeItem((HomeItem) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setHomeItem(@Nullable HomeItem homeItem) {
    this.mHomeItem = homeItem;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.homeItem);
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Needs both a dirty bit and a non-null item; with a null item nothing is written, so the
    // views keep what they showed before.
    if ((dirtyFlags & 0x3L) != 0 && mHomeItem != null) {
      icon.setImageResource(mHomeItem.getIcon());
      title.setText(mHomeItem.getTitle());
    }
  }
}
