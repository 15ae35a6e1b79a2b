/*
 * Holds the layoutAd FrameLayout and the layoutLogo LinearLayout as final fields filled once by
 * the subclass; zero observed fields means the binding never changes them, so showing or hiding
 * either is left to the caller.
 */
package com.ml.photo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Views of activity_splash: the ad container and the logo area over it. */
public abstract class ActivitySplashBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout layoutAd;

  @NonNull
  public final LinearLayout layoutLogo;

  protected ActivitySplashBinding(Object _bindingComponent, View _root, FrameLayout layoutAd,
      LinearLayout layoutLogo) {
    super(_bindingComponent, _root, 0);
    this.layoutAd = layoutAd;
    this.layoutLogo = layoutLogo;
  }
}
