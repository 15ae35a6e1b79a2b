/*
 * Builds the preview binding without an id table. mapBindings captures only the root into a
 * one-slot array, and the constructor casts it to ViewPager2, attaches this binding to the root
 * and requests one rebind that only resets the dirty flag.
 */
package com.ml.photo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

/** Holds the root of activity_preview_photo.xml and binds nothing. */
public class ActivityPreviewPhotoBindingImpl extends ActivityPreviewPhotoBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = -1;

  public ActivityPreviewPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Count 1 leaves room for the root slot alone.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
  }

  private ActivityPreviewPhotoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (ViewPager2) bindings[0]);
    root.setTag(null);
    setRootTag(root);
    // Marks the binding dirty right away so executeBindings runs once on the next frame.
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

  /**
   * Nothing is bound, so running the bindings only clears the flag, under the same lock that
   * hasPendingBindings reads.
   */
  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
