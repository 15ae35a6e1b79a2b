/*
 * Holds the logo ImageView and the splashContainer FrameLayout as final fields set once by the
 * subclass; no fields are observed, so the caller adds anything placed in the container, not the
 * binding.
 */
package com.ml.photo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Views of activity_splash_ad: the logo and the ad container. */
public abstract class ActivitySplashAdBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final FrameLayout splashContainer;

  protected ActivitySplashAdBinding(Object _bindingComponent, View _root, ImageView ivLogo,
      FrameLayout splashContainer) {
    super(_bindingComponent, _root, 0);
    this.ivLogo = ivLogo;
    this.splashContainer = splashContainer;
  }
}
