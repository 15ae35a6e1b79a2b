/*
 * Exposes the preview pager, which is the layout root, so the subclass passes the root view
 * itself; zero observed fields means no data changes are tracked.
 */
package com.ml.photo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/** Views of activity_preview_photo: the photo pager, which is the root. */
public abstract class ActivityPreviewPhotoBinding extends ViewDataBinding {

  @NonNull
  public final ViewPager2 viewPager;

  protected ActivityPreviewPhotoBinding(Object _bindingComponent, View _root,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, 0);
    this.viewPager = viewPager;
  }
}
