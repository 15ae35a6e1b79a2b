/*
 * Exposes the comment list's RecyclerView as a final field set once by the generated subclass; no
 * observable data is tracked, so zero local fields are passed up.
 */
package com.ml.photo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Views of fragment_comment that CommentFragment uses. */
public abstract class FragmentCommentBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView rv;

  public FragmentCommentBinding(Object _bindingComponent, View _root, RecyclerView rv) {
    super(_bindingComponent, _root, 0);
    this.rv = rv;
  }
}
