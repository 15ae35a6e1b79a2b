/*
 * Creates the intrusion capture binding. mapBindings walks the layout once and fills a five-slot
 * array according to the id table. The private constructor casts slots 1 to 4 into swCapture,
 * llCount, tvCount and tvPhoto. No data is bound, so the class keeps only a pending-rebind flag.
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

/** Finds the views of activity_intrusion_capture.xml by id and binds nothing. */
public class ActivityIntrusionCaptureBindingImpl extends ActivityIntrusionCaptureBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The numbers must match the order of the casts in the private constructor; slot 0 is taken by
    // the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.swCapture, 1);
    sViewsWithIds.put(R.id.llCount, 2);
    sViewsWithIds.put(R.id.tvCount, 3);
    sViewsWithIds.put(R.id.tvPhoto, 4);
  }

  private long mDirtyFlags = -1;

  public ActivityIntrusionCaptureBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ActivityIntrusionCaptureBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (ImageView) bindings[1], (LinearLayout) bindings[2],
        (TextView) bindings[3], (TextView) bindings[4]);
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
      // Nonzero from the constructor's invalidateAll until executeBindings runs.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because the binding watches no observable fields.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
