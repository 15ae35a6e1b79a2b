/*
 * Builds the app row binding: a static id map tells mapBindings which array slot each view lands
 * in, the array is cast into the parent's fields, and the ViewDataBinding flag cycle then runs
 * with nothing to evaluate. The adapter reads the inherited fields directly.
 */
package com.ml.photo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ml.photo.R;

/** Finds the app row views by id; ApplicationAdapter fills them. */
public class ItemApplicationBindingImpl extends ItemApplicationBinding {
  @Nullable private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 5 match the casts in the private constructor; slot 0 is the root, which is why
    // the array size passed to mapBindings is 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imgIcon, 1);
    sViewsWithIds.put(R.id.tvName, 2);
    sViewsWithIds.put(R.id.imgSelect, 3);
    sViewsWithIds.put(R.id.tvTips, 4);
    sViewsWithIds.put(R.id.line, 5);
  }
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemApplicationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Java requires super first, so the views are collected as an argument of this(...) and handed
    // to super in one step.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ItemApplicationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast assumes the layout's view type; a view of another class at that id would throw
    // ClassCastException here.
    super(bindingComponent, root
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (ImageView) bindings[3]
        , (TextView) bindings[4]
        , (View) bindings[5]);
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Replaces the all-ones starting flags with 0x1 and schedules one bind pass.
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
    // Nothing is stored; true is returned for every id.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so false asks for no rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // No expressions to evaluate; clearing the flags is what makes hasPendingBindings false
      // afterwards.
      mDirtyFlags = 0;
    }
  }
}
