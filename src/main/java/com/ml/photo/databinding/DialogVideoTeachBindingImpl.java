/*
 * Creates the dialog's binding: mapBindings fills a four-slot array from the view tree, and the
 * private constructor casts each slot to its view type for the base fields. invalidateAll then
 * schedules a first rebind, which only resets the dirty flags because there are no variables or
 * expressions.
 */
package com.ml.photo.databinding;

import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.ml.photo.R;

public class DialogVideoTeachBindingImpl extends DialogVideoTeachBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers the constructor reads back: cl_container is slot 1, iv_close slot 2 and
    // surface_view slot 3, while slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_container, 1);
    sViewsWithIds.put(R.id.iv_close, 2);
    sViewsWithIds.put(R.id.surface_view, 3);
  }

  public DialogVideoTeachBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private DialogVideoTeachBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root must be a FrameLayout and each slot must hold its cast type, or construction fails
    // with ClassCastException; the root's tag is then cleared, and setRootTag records this binding
    // on the root.
    super(bindingComponent, root
        , (ConstraintLayout) bindings[1]
        , (ImageView) bindings[2]
        , (SurfaceView) bindings[3]);
    ((FrameLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is ever registered, so every change notice is declined and no rebind follows.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  public long mDirtyFlags = 0xffffffffffffffffL;
}
