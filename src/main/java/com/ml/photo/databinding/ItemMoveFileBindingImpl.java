/*
 * Shows a folder's name in the row's single TextView. setBean stores the FileBean, sets dirty bit
 * 0x1 and requests a rebind, while invalidateAll sets bit 0x2 instead; executeBindings clears the
 * bits and writes the name when either was set.
 */
package com.ml.photo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ml.photo.BR;
import com.ml.photo.bean.FileBean;

/** Shows the folder's name. */
public class ItemMoveFileBindingImpl extends ItemMoveFileBinding {
  @NonNull private final TextView mboundView1;
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemMoveFileBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots: the root LinearLayout and, at index 1, the name TextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }

  private ItemMoveFileBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root);
    ((LinearLayout) bindings[0]).setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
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
    // Any other id returns false so the caller can tell the variable does not belong to this
    // layout; a value under bean that is not a FileBean fails the cast.
    if (BR.bean == variableId) {
      setBean((FileBean) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setBean(@Nullable FileBean bean) {
    this.mBean = bean;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.bean);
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
    FileBean bean = mBean;
    if ((dirtyFlags & 0x3L) != 0) {
      // A null bean writes null rather than skipping the write, which clears the text left from an
      // earlier bean.
      this.mboundView1.setText(bean == null ? null : bean.getName());
    }
  }
}
