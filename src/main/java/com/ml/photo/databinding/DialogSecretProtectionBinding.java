/*
 * Exposes the confirm text and the RecyclerView of dialog_secret_protection as final fields,
 * assigned once by a subclass constructor so callers use them without looking them up.
 */
package com.ml.photo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Views of dialog_secret_protection that SecretProtectionDialog uses. */
public abstract class DialogSecretProtectionBinding extends ViewDataBinding {

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final RecyclerView recyclerView;

  public DialogSecretProtectionBinding(Object _bindingComponent, View _root, TextView btnConfirm,
      RecyclerView recyclerView) {
    // The 0 tells ViewDataBinding that no observable fields are watched.
    super(_bindingComponent, _root, 0);
    this.btnConfirm = btnConfirm;
    this.recyclerView = recyclerView;
  }
}
