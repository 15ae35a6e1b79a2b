/*
 * Keeps a banner cell's image and name in step with mBannerItem through two dirty bits.
 * setBannerItem stores the bean and sets bit 0x1, and invalidateAll sets bit 0x2; both then ask
 * requestRebind for a later pass. executeBindings takes and clears the bits under the lock and, if
 * either was set, loads the bean's image path with Glide and writes its name.
 */
package com.ml.photo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bumptech.glide.Glide;
import com.ml.photo.BR;
import com.ml.photo.bean.BannerBean;

/** Loads the banner image and shows its name. */
public class ItemFindBindingImpl extends ItemFindBinding {
  @NonNull private final ImageView mboundView1;
  @NonNull private final TextView mboundView2;
  /**
   * Bit 0x1 means a new bean was set and bit 0x2 means a full redraw; the all-ones start is
   * replaced by 0x2 when the constructor calls invalidateAll.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemFindBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }

  private ItemFindBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
    if (BR.bannerItem == variableId) {
      setBannerItem((BannerBean) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setBannerItem(@Nullable BannerBean bannerItem) {
    this.mBannerItem = bannerItem;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.bannerItem);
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
      // Reading and zeroing under one lock means a setter that runs during the pass sets its bit
      // afresh and triggers another pass, so its change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BannerBean bannerItem = mBannerItem;
    // Example: the flags hold 0x2 after construction, and setBannerItem makes them 0x3; 0x3 & 0x3
    // is nonzero, so both views are written, and a null bean writes null to each.
    if ((dirtyFlags & 0x3L) != 0) {
      String img = null;
      String name = null;
      if (bannerItem != null) {
        img = bannerItem.getImg();
        name = bannerItem.getName();
      }
      Glide.with(this.mboundView1).load(img).into(this.mboundView1);
      this.mboundView2.setText(name);
    }
  }
}
