/*
 * Base binding for a layout with no bound views or variables; it passes only the root and a zero
 * observable field count to ViewDataBinding.
 */
package com.ml.photo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of activity_vip, a bare root that holds the VIP fragment. */
public abstract class ActivityVipBinding extends ViewDataBinding {

  protected ActivityVipBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
