/*
 * Exposes the image and the open text view of the float permission dialog layout as final fields.
 * The generated subclass sets them once, and nothing is bound to them.
 */
package com.ml.photo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Views of dialog_float_permission that FloatPermissionDialog uses. */
public abstract class DialogFloatPermissionBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvOpen;

  /**
   * The image comes first and the text second, in the order of the subclass's slots 1 and 2.
   */
  public DialogFloatPermissionBinding(Object _bindingComponent, View _root, ImageView ivImage,
      TextView tvOpen) {
    super(_bindingComponent, _root, 0);
    this.ivImage = ivImage;
    this.tvOpen = tvOpen;
  }
}
