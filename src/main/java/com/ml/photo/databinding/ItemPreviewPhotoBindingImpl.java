/*
 * Binds one image path to the layout's root image view. setBean stores the path and sets dirty bit
 * 0x1, and invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock,
 * then hands the path to Glide when either bit is set.
 */
package com.ml.photo.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bumptech.glide.Glide;
import com.ml.photo.BR;

/** Loads the image path into the root image view. */
public class ItemPreviewPhotoBindingImpl extends ItemPreviewPhotoBinding {
  @NonNull private final ImageView mboundView0;
  /**
   * Starts with all bits set until the constructor's invalidateAll narrows it to 0x2. It is read
   * and written only inside synchronized(this) blocks.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemPreviewPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Count 1: the layout has a single view, the root, so bindings[0] is the image view itself.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private ItemPreviewPhotoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root);
    this.mboundView0 = (ImageView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x2 is the all-variables bit. It alone is enough to reach the Glide load, because
      // executeBindings tests with the mask 0x3.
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
    if (BR.bean == variableId) {
      setBean((String) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setBean(@Nullable String bean) {
    this.mBean = bean;
    synchronized (this) {
      // Example: after setBean("a.jpg") the flags are 0x1, and 0x1 & 0x3 is nonzero, so the next
      // rebind loads a.jpg.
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
      // The flags are cleared before the load, so a setBean that arrives during the load marks a
      // new pending rebind instead of being lost.
      mDirtyFlags = 0;
    }
    String bean = mBean;
    if ((dirtyFlags & 0x3L) != 0) {
      Glide.with(this.mboundView0).load(bean).into(this.mboundView0);
    }
  }
}
