/*
 * Binds the security question form. The static table gives five view ids their array slots, and
 * mapBindings fills them from the inflated tree. The private constructor casts each into the
 * parent's fields, attaches itself to the root and queues a rebind that only clears the dirty
 * flag.
 */
package com.ml.photo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ml.photo.R;

/** Finds the views of activity_secret_protection.xml by id and binds nothing. */
public class ActivitySecretProtectionBindingImpl extends ActivitySecretProtectionBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots start at 1 because slot 0 is the root's; each slot number must match the cast and
    // argument position below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.answerInput, 1);
    sViewsWithIds.put(R.id.confirmButton, 2);
    sViewsWithIds.put(R.id.questionSelect, 3);
    sViewsWithIds.put(R.id.questionText, 4);
    sViewsWithIds.put(R.id.skipButton, 5);
  }

  private long mDirtyFlags = -1;

  public ActivitySecretProtectionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 6 holds the root slot plus five ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ActivitySecretProtectionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // If a view is not of its cast class, for example answerInput not being an EditText,
    // construction throws ClassCastException.
    super(bindingComponent, root, (EditText) bindings[1], (TextView) bindings[2],
        (LinearLayout) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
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
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
