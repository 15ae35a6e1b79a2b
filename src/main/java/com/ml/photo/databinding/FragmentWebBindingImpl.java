/*
 * Binds the web layout by locating four views through the id table and passing them to
 * FragmentWebBinding; the root LinearLayout in slot 0 is not stored. There are no variables or
 * expressions, so invalidateAll only marks the binding dirty and schedules a pass, and
 * executeBindings only clears the flag.
 */
package com.ml.photo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ml.photo.widget.NestedScrollWebView;
import com.ml.photo.R;

public class FragmentWebBindingImpl extends FragmentWebBinding {

  /**
   * Slots 1 to 4 hold btn_back, progress_bar, webView and container, so mapBindings is asked for 5
   * slots.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_back, 1);
    sViewsWithIds.put(R.id.progress_bar, 2);
    sViewsWithIds.put(R.id.webView, 3);
    sViewsWithIds.put(R.id.container, 4);
  }

  public FragmentWebBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private FragmentWebBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Order matches the base constructor, not slot order. Slot 1 (R.id.btn_back) becomes
    // loadingIcon, and slot 4 (R.id.container) is passed second as webContainer.
    super(bindingComponent, root,
        (ImageView) bindings[1],
        (RelativeLayout) bindings[4],
        (ProgressBar) bindings[2],
        (NestedScrollWebView) bindings[3]
    );
    ((LinearLayout) bindings[0]).setTag(null);

    setRootTag(root);
    // Comes after the field initializer has run, so the flags end at 0x1 rather than all ones.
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    // Clearing the flags is the whole pass; hasPendingBindings then returns false until the next
    // invalidateAll.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  // pending rebind flags, all set until the first bind
  public long mDirtyFlags = 0xffffffffffffffffL;
}
