/*
 * Exposes the icon and name views of one privacy access entry as final fields. The subclass finds
 * them and passes them here once, and callers set their content directly because nothing is bound.
 */
package com.ml.photo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** One privacy access entry: icon and name. */
public abstract class ItemPrivacyAcessBinding extends ViewDataBinding {
  @NonNull public final ImageView imgIcon;
  @NonNull public final TextView tvName;

  protected ItemPrivacyAcessBinding(Object _bindingComponent, View _root,
      ImageView imgIcon, TextView tvName) {
    super(_bindingComponent, _root, 0);
    this.imgIcon = imgIcon;
    this.tvName = tvName;
  }
}
