/*
 * Finds ivLogo and splashContainer through a two-entry id table and casts them into the parent's
 * fields. It then attaches this binding to the root and requests one rebind, which only resets the
 * dirty flag.
 */
package com.ml.photo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ml.photo.R;

/** Finds the views of activity_splash_ad.xml by id and binds nothing. */
public class ActivitySplashAdBindingImpl extends ActivitySplashAdBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Uses slots 1 and 2; slot 0 stays with the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivLogo, 1);
    sViewsWithIds.put(R.id.splashContainer, 2);
  }

  private long mDirtyFlags = -1;

  public ActivitySplashAdBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 3 covers the root slot and both ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ActivitySplashAdBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order must match the parent's parameter order: ImageView first, then FrameLayout.
    super(bindingComponent, root, (ImageView) bindings[1], (FrameLayout) bindings[2]);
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

  /**
   * Returns true for every variable id and keeps nothing.
   */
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
