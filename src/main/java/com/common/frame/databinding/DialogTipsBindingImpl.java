/*
 * Binds the tips dialog layout. mapBindings fills a five-slot array from the root and the four
 * ids, the private constructor casts slots 1 to 4 to the field types and passes them up, and then
 * it clears the root's layout tag, registers the binding on the root and requests a rebind. There
 * are no variables or observed fields, so executeBindings only clears the dirty flag.
 */
package com.common.frame.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.common.frame.R;

/** Slot 0 is the root (found by its layout tag); the others are found by view id. */
public class DialogTipsBindingImpl extends DialogTipsBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // close in slot 1 is cast to ImageView and the others to TextView, so views with these ids of
    // other types make the constructor throw ClassCastException.
    sViewsWithIds.put(R.id.close, 1);
    sViewsWithIds.put(R.id.tv_content, 2);
    sViewsWithIds.put(R.id.cancel, 3);
    sViewsWithIds.put(R.id.confirm, 4);
  }

  public DialogTipsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root plus four id'd views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private DialogTipsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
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
   * All ones until invalidateAll in the constructor sets it to 1; hasPendingBindings is true until
   * executeBindings clears it.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
