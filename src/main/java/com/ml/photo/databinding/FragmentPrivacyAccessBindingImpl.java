/*
 * Binds the privacy-access layout by looking up its views by id and handing them to
 * FragmentPrivacyAccessBinding. A dirty-flag word records whether a binding pass is pending. The
 * constructor calls invalidateAll, which sets the flag and requests a rebind. executeBindings then
 * only clears the flag, because this class has no variables or expressions to apply.
 */
package com.ml.photo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.ml.photo.R;

public class FragmentPrivacyAccessBindingImpl extends FragmentPrivacyAccessBinding {

  /**
   * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so ids
   * start at 1 and the array needs 6 slots.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.edit_search, 1);
    sViewsWithIds.put(R.id.icon_search, 2);
    sViewsWithIds.put(R.id.tv_search, 3);
    sViewsWithIds.put(R.id.recyclerView, 4);
    sViewsWithIds.put(R.id.banner, 5);
  }

  public FragmentPrivacyAccessBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private FragmentPrivacyAccessBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts follow the id table: slot 5 (R.id.banner) becomes banner, and slot 3
    // (R.id.tv_search) becomes searchButton.
    super(bindingComponent, root,
        (FrameLayout) bindings[5],
        (EditText) bindings[1],
        (ImageView) bindings[2],
        (RecyclerView) bindings[4],
        (TextView) bindings[3]
    );
    ((LinearLayout) bindings[0]).setTag(null);

    setRootTag(root);
    // Runs after the mDirtyFlags initializer, so it replaces the all-ones value with 0x1 before
    // any pass.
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
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  // pending rebind flags, all set until the first bind
  public long mDirtyFlags = 0xffffffffffffffffL;
}
