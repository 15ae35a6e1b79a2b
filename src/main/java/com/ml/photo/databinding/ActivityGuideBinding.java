/*
 * Holds the guide screen's tvSkip text and its BannerViewPager of Integer pages, set once by the
 * subclass constructor from the inflated views.
 */
package com.ml.photo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zhpan.bannerview.BannerViewPager;

/** Views of activity_guide: the guide pager and the skip button. */
public abstract class ActivityGuideBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final BannerViewPager<Integer> vpGuide;

  protected ActivityGuideBinding(Object _bindingComponent, View _root, TextView tvSkip,
      BannerViewPager<Integer> vpGuide) {
    // Zero observed fields, so no data is watched.
    super(_bindingComponent, _root, 0);
    this.tvSkip = tvSkip;
    this.vpGuide = vpGuide;
  }
}
