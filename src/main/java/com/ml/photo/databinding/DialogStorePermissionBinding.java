/*
 * Exposes the confirm text and the permission image of dialog_store_permission as final fields,
 * set once by a subclass constructor.
 */
package com.ml.photo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Views of dialog_store_permission that StorePermissionDialog uses. */
public abstract class DialogStorePermissionBinding extends ViewDataBinding {

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView ivPermission;

  public DialogStorePermissionBinding(Object _bindingComponent, View _root, TextView btnConfirm,
      ImageView ivPermission) {
    // With 0 observed fields, this binding watches no data for changes.
    super(_bindingComponent, _root, 0);
    this.btnConfirm = btnConfirm;
    this.ivPermission = ivPermission;
  }
}
