/*
 * Declares the banner cell's binding type: a caller passes a BannerBean to setBannerItem, and a
 * concrete subclass keeps it in mBannerItem and redraws the cell's views from it.
 */
package com.ml.photo.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ml.photo.bean.BannerBean;

/** One banner of the discover tab, bound through bannerItem. */
public abstract class ItemFindBinding extends ViewDataBinding {
  @Bindable protected BannerBean mBannerItem;

  protected ItemFindBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }

  public abstract void setBannerItem(@Nullable BannerBean bannerItem);
}
