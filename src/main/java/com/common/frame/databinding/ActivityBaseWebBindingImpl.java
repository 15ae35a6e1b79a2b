/*
 * Binds the web layout. The public constructor maps the root and the web_view view into an array,
 * and the private one passes slot 1 up as the WebView, clears the root's layout tag, registers the
 * binding on the root and marks it dirty. No variables are accepted and no fields are observed, so
 * a rebind only clears the dirty flag.
 */
package com.common.frame.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.common.frame.R;

/** Slot 0 is the root (found by its layout tag); the others are found by view id. */
public class ActivityBaseWebBindingImpl extends ActivityBaseWebBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The view with id web_view goes to slot 1, which the private constructor casts to WebView.
    sViewsWithIds.put(R.id.web_view, 1);
  }

  public ActivityBaseWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 2 is one root slot plus one id'd view; it must exceed every slot number in the map.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private ActivityBaseWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (WebView) bindings[1]
    );
    ((View) bindings[0]).setTag(null);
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
    return false;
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

  /**
   * Replaced by 1 when the constructor calls invalidateAll, and reset to 0 by executeBindings.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
