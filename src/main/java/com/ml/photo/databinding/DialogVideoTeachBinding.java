/*
 * Exposes a dialog's container layout, close image and surface view as final fields that the
 * generated subclass fills from the inflated tree. Nothing is observed, so the base class gets
 * zero local fields.
 */
package com.ml.photo.databinding;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/** Views of dialog_video_teach that VideoTeachDialog uses. */
public abstract class DialogVideoTeachBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final SurfaceView surfaceView;

  public DialogVideoTeachBinding(Object _bindingComponent, View _root,
      ConstraintLayout clContainer, ImageView ivClose, SurfaceView surfaceView) {
    super(_bindingComponent, _root, 0);
    this.clContainer = clContainer;
    this.ivClose = ivClose;
    this.surfaceView = surfaceView;
  }
}
