/*
 * Abstract binding for a dialog layout with four TextViews, tvTitle, tvContent, tvLeft and
 * tvRight, held in public final fields so that callers set text and listeners on them directly.
 * The subclass supplies them in constructor order, and the 0 passed up means no observable fields.
 */
package com.common.frame.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogCommomTipsBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  protected DialogCommomTipsBinding(Object _bindingComponent, View _root,
      TextView tvTitle,
      TextView tvContent,
      TextView tvLeft,
      TextView tvRight) {
    super(_bindingComponent, _root, 0);
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }
}
