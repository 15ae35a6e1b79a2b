/*
 * Finds layoutAd and layoutLogo through a two-entry id table and casts them into the parent's
 * fields. It then attaches this binding to the root and queues a single rebind, which only clears
 * the dirty flag since nothing is bound.
 */
package com.ml.photo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ml.photo.R;

/** Finds the views of activity_splash.xml by id and binds nothing. */
public class ActivitySplashBindingImpl extends ActivitySplashBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layoutAd, 1);
    sViewsWithIds.put(R.id.layoutLogo, 2);
  }

  /**
   * -1 sets every bit so the binding counts as pending from construction; invalidateAll narrows it
   * to 0x1.
   */
  private long mDirtyFlags = -1;

  public ActivitySplashBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 3 holds root slot 0, then slots 1 and 2 from the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (FrameLayout) bindings[1], (LinearLayout) bindings[2]);
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings rather than running it now.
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
    // Clearing under the lock keeps hasPendingBindings consistent when read from another thread.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
