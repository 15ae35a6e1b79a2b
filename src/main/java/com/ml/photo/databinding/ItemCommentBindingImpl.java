/*
 * Renders a CommentBean into two TextViews found by binding tag. setCommentItem stores the bean,
 * sets dirty bit 0x1 and schedules a rebind; invalidateAll sets bit 0x2. executeBindings takes and
 * clears the flags under the lock, then copies name and content into the views when either bit is
 * on.
 */
package com.ml.photo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ml.photo.BR;
import com.ml.photo.bean.CommentBean;

/** Shows the commenter's name and words. */
public class ItemCommentBindingImpl extends ItemCommentBinding {
  @NonNull private final TextView mboundView1;
  @NonNull private final TextView mboundView2;
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemCommentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // No id map: the two TextViews are found through their binding tags into slots 1 and 2, with
    // the root in slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }

  private ItemCommentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root);
    ((LinearLayout) bindings[0]).setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x2 stands for a full refresh, kept apart from 0x1 for a new comment; executeBindings
      // tests both with the 0x3 mask.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.commentItem == variableId) {
      setCommentItem((CommentBean) variable);
    } else {
      // False tells the caller this binding has no variable with that id.
      return false;
    }
    return true;
  }

  @Override
  public void setCommentItem(@Nullable CommentBean commentItem) {
    this.mCommentItem = commentItem;
    synchronized (this) {
      // Or-ing keeps a pending 0x2 refresh, so a new comment does not hide it.
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of this binding that commentItem changed, before the views are redrawn.
    notifyPropertyChanged(BR.commentItem);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Copy and clear under the lock: a setter that runs during this pass sets a fresh bit for
      // the next pass instead of having it wiped afterwards.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CommentBean commentItem = mCommentItem;
    // Example: after construction and setCommentItem the flags are 0x2 | 0x1 = 0x3, and 0x3 & 0x3
    // != 0, so both texts are set; flags of 0 skip the update.
    if ((dirtyFlags & 0x3L) != 0) {
      String name = null;
      String content = null;
      // A null bean leaves both strings null, which empties both TextViews.
      if (commentItem != null) {
        name = commentItem.getName();
        content = commentItem.getContent();
      }
      this.mboundView1.setText(name);
      this.mboundView2.setText(content);
    }
  }
}
