/*
 * Exposes the settings RecyclerView; it is the layout root, so the subclass passes the root view
 * here, and with zero observed fields nothing it shows is updated by the binding.
 */
package com.ml.photo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Views of activity_privacy_setting: the settings list, which is the root. */
public abstract class ActivityPrivacySettingBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  protected ActivityPrivacySettingBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }
}
