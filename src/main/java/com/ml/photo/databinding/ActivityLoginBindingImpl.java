/*
 * Creates the login screen's binding. mapBindings walks the inflated tree once and fills a
 * ten-slot array from the id table, and the private constructor casts slots 1 to 9 into the nine
 * base fields. The layout has no variables, so invalidateAll, hasPendingBindings and
 * executeBindings only raise, read and clear one flag.
 */
package com.ml.photo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ml.photo.R;

/** Finds the views of activity_login.xml by id and binds nothing. */
public class ActivityLoginBindingImpl extends ActivityLoginBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Each number is the array slot the private constructor reads for that field, so the table and
    // the constructor must change together.
    sViewsWithIds.put(R.id.btnBack, 1);
    sViewsWithIds.put(R.id.btnLogin, 2);
    sViewsWithIds.put(R.id.btnQq, 3);
    sViewsWithIds.put(R.id.btnWechat, 4);
    sViewsWithIds.put(R.id.etCode, 5);
    sViewsWithIds.put(R.id.etPhone, 6);
    sViewsWithIds.put(R.id.tvGetCode, 7);
    sViewsWithIds.put(R.id.tvPrivacy, 8);
    sViewsWithIds.put(R.id.tvUserAgreement, 9);
  }

  /**
   * Every bit is set before the constructor body runs; invalidateAll then sets it to 1.
   */
  private long mDirtyFlags = -1;

  public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[2],
        (TextView) bindings[3], (TextView) bindings[4], (EditText) bindings[5],
        (EditText) bindings[6], (TextView) bindings[7], (TextView) bindings[8],
        (TextView) bindings[9]);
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
    // Reports true for every id and stores nothing.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flag is the whole rebind, since no view property depends on data.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
