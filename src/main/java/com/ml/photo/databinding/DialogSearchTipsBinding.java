/*
 * Exposes the close button text and the password-tips text of dialog_search_tips as final fields,
 * set once by a subclass constructor.
 */
package com.ml.photo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Views of dialog_search_tips that SearchTipsDialog uses. */
public abstract class DialogSearchTipsBinding extends ViewDataBinding {

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView tvPasswordTips;

  public DialogSearchTipsBinding(Object _bindingComponent, View _root, TextView btnClose,
      TextView tvPasswordTips) {
    // The 0 means the base class tracks no observable fields.
    super(_bindingComponent, _root, 0);
    this.btnClose = btnClose;
    this.tvPasswordTips = tvPasswordTips;
  }
}
