/*
 * Exposes the mode switch image as a final field set once by the subclass; no observable fields
 * are watched.
 */
package com.ml.photo.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Views of activity_camouflage_unlock: the mode switch. */
public abstract class ActivityCamouflageUnlockBinding extends ViewDataBinding {

  @NonNull
  public final ImageView swMode;

  /**
   * swMode is the view that the subclass found at slot 1.
   */
  protected ActivityCamouflageUnlockBinding(Object _bindingComponent, View _root,
      ImageView swMode) {
    super(_bindingComponent, _root, 0);
    this.swMode = swMode;
  }
}
