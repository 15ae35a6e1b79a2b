/*
 * Abstract binding with one bindable variable; the subclass's setter stores the comment and
 * schedules a rebind that copies it into the views.
 */
package com.ml.photo.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ml.photo.bean.CommentBean;

/** One comment of the membership page, bound through commentItem. */
public abstract class ItemCommentBinding extends ViewDataBinding {
  /**
   * Read by the subclass in executeBindings; may be null.
   */
  @Bindable protected CommentBean mCommentItem;

  protected ItemCommentBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }

  public abstract void setCommentItem(@Nullable CommentBean commentItem);
}
