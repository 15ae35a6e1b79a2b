/*
 * Declares the home grid cell binding: it exposes the icon and title views as public fields so
 * callers can reach them directly, and setHomeItem takes the HomeItem that a concrete subclass
 * draws into them.
 */
package com.ml.photo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ml.photo.bean.HomeItem;

/** One home grid cell: icon and title, with the homeItem variable. */
public abstract class ItemHomeBinding extends ViewDataBinding {
  @NonNull public final ImageView icon;
  @NonNull public final TextView title;
  @Bindable protected HomeItem mHomeItem;

  protected ItemHomeBinding(Object _bindingComponent, View _root, ImageView icon, TextView title) {
    super(_bindingComponent, _root, 0);
    this.icon = icon;
    this.title = title;
  }

  public abstract void setHomeItem(@Nullable HomeItem homeItem);
}
