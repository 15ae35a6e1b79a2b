/*
 * Abstract binding for a dialog layout with an ImageView close and three TextViews, tvContent,
 * cancel and confirm, held in public final fields for callers to fill and wire up. The subclass
 * supplies them in constructor order, and the 0 passed up means no observable fields.
 */
package com.common.frame.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogTipsBinding extends ViewDataBinding {

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  protected DialogTipsBinding(Object _bindingComponent, View _root,
      ImageView close,
      TextView tvContent,
      TextView cancel,
      TextView confirm) {
    super(_bindingComponent, _root, 0);
    this.close = close;
    this.tvContent = tvContent;
    this.cancel = cancel;
    this.confirm = confirm;
  }
}
