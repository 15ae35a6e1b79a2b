/*
 * Exposes the guide image and the go-to-set and watch-video texts of dialog_install_permission as
 * final fields, assigned once by a subclass constructor from views it has already located.
 */
package com.ml.photo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Views of dialog_install_permission that InstallPermissionDialog uses. */
public abstract class DialogInstallPermissionBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final TextView tvGoToSet;

  @NonNull
  public final TextView tvWatchVideo;

  public DialogInstallPermissionBinding(Object _bindingComponent, View _root, ImageView ivGuide,
      TextView tvGoToSet, TextView tvWatchVideo) {
    // The 0 is the number of observed fields; none are tracked here.
    super(_bindingComponent, _root, 0);
    this.ivGuide = ivGuide;
    this.tvGoToSet = tvGoToSet;
    this.tvWatchVideo = tvWatchVideo;
  }
}
