/*
 * Draws a feature cell's icon, title and description from mFunctionItem. setFunctionItem stores
 * the item and sets dirty bit 0x1, invalidateAll sets bit 0x2, and each requests a rebind;
 * executeBindings later clears the bits and, if either of the low two was set, writes all three
 * views at once.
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
import com.ml.photo.bean.FunctionItem;

/** Shows the feature's icon, title and description. */
public class ItemFunctionBindingImpl extends ItemFunctionBinding {
  @NonNull private final ImageView mboundView1;
  @NonNull private final TextView mboundView2;
  @NonNull private final TextView mboundView3;
  /**
   * Holds all ones only until invalidateAll, at the end of the constructor, narrows it to 0x2;
   * hasPendingBindings reports true while any bit remains.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemFunctionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: the root LinearLayout at 0, then the ImageView and the two TextViews at 1 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
  }

  private ItemFunctionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root);
    ((LinearLayout) bindings[0]).setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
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
    if (BR.functionItem == variableId) {
      setFunctionItem((FunctionItem) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setFunctionItem(@Nullable FunctionItem functionItem) {
    this.mFunctionItem = functionItem;
    // The lock pairs with the read-and-clear in executeBindings, so a bit set from another thread
    // is either seen by the current pass or left for the next one.
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.functionItem);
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
    FunctionItem functionItem = mFunctionItem;
    if ((dirtyFlags & 0x3L) != 0) {
      // A null item leaves icon at 0 and both texts null, and these defaults are still written, so
      // the cell is reset rather than left showing a previous item.
      int icon = 0;
      String title = null;
      String desc = null;
      if (functionItem != null) {
        icon = functionItem.getIcon();
        title = functionItem.getTitle();
        desc = functionItem.getDesc();
      }
      this.mboundView1.setImageResource(icon);
      this.mboundView2.setText(title);
      this.mboundView3.setText(desc);
    }
  }
}
