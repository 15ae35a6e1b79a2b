/*
 * Renders a CommonItem into an ImageView and a TextView found by binding tag. setToolsItem stores
 * the item, sets dirty bit 0x1 and schedules a rebind; invalidateAll sets 0x2. executeBindings
 * takes and clears the flags under the lock, then applies the icon resource and title when either
 * bit is on.
 */
package com.ml.photo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ml.photo.BR;
import com.ml.photo.bean.CommonItem;

/** Shows the tool's icon and title. */
public class ItemFileToolsBindingImpl extends ItemFileToolsBinding {
  @NonNull private final ImageView mboundView1;
  @NonNull private final TextView mboundView2;
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemFileToolsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // No id map: slots 1 and 2 come from binding tags, slot 0 is the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }

  private ItemFileToolsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root);
    ((LinearLayout) bindings[0]).setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 means a full refresh, kept apart from the 0x1 that setToolsItem raises.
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
    if (BR.toolsItem == variableId) {
      setToolsItem((CommonItem) variable);
    } else {
      // False tells the caller this binding has no such variable.
      return false;
    }
    return true;
  }

  @Override
  public void setToolsItem(@Nullable CommonItem toolsItem) {
    this.mToolsItem = toolsItem;
    synchronized (this) {
      // Or-ing keeps a pending 0x2 refresh instead of replacing it.
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of this binding that toolsItem changed before the rebind is scheduled.
    notifyPropertyChanged(BR.toolsItem);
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
      // Snapshot then reset under the lock, so a setter during this pass leaves its bit for the
      // next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CommonItem toolsItem = mToolsItem;
    // Example: with flags 0x1 after setToolsItem, 0x1 & 0x3 != 0, so the icon and title are
    // applied; flags of 0 skip both.
    if ((dirtyFlags & 0x3L) != 0) {
      // Defaults used when no item is set: icon 0 and a null title, which empties the text.
      int icon = 0;
      String title = null;
      if (toolsItem != null) {
        icon = toolsItem.getIcon();
        title = toolsItem.getTitle();
      }
      // The icon is a resource id taken from getIcon, applied with setImageResource.
      this.mboundView1.setImageResource(icon);
      this.mboundView2.setText(title);
    }
  }
}
