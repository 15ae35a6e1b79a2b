/*
 * Binds the player screen. A static table maps seven view ids to array slots, and mapBindings
 * fills those slots from the inflated tree. The private constructor casts each slot into the
 * parent's fields, attaches itself to the root and schedules a rebind that only clears the dirty
 * flag.
 */
package com.ml.photo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ml.photo.R;

/** Finds the views of activity_play_audio.xml by id and binds nothing. */
public class ActivityPlayAudioBindingImpl extends ActivityPlayAudioBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers decide which view each constructor argument receives; slot 1 must stay the
    // ImageView and slot 3 the SeekBar to match the casts below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnBack, 1);
    sViewsWithIds.put(R.id.btnStop, 2);
    sViewsWithIds.put(R.id.sbProgress, 3);
    sViewsWithIds.put(R.id.tvCurrentTime, 4);
    sViewsWithIds.put(R.id.tvDuration, 5);
    sViewsWithIds.put(R.id.tvPlay, 6);
    sViewsWithIds.put(R.id.tvState, 7);
  }

  private long mDirtyFlags = -1;

  public ActivityPlayAudioBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 8 holds the root's slot 0 plus seven ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private ActivityPlayAudioBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the parent constructor's parameter order; a view whose class differs from its
    // cast throws ClassCastException here.
    super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[2],
        (SeekBar) bindings[3], (TextView) bindings[4], (TextView) bindings[5],
        (TextView) bindings[6], (TextView) bindings[7]);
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
