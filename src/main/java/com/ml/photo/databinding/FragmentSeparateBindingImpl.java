/*
 * Binds a layout with thirteen tagged views and sends clicks from twelve of them to one
 * View.OnClickListener supplied later through setVariable. The constructor creates twelve
 * ClickListener objects with this binding as callback. The first executeBindings pass attaches
 * them to the views and makes titleText bold. A click reaches _internalCallbackOnClick, which
 * reads the current clickListener at that moment, so swapping the listener needs no rebind.
 * mDirtyFlags uses bit 0x2 for a full rebind and bit 0x1 for a listener change.
 */
package com.ml.photo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.common.frame.base.BindingAdapterKt;

import com.ml.photo.generated.callback.ClickListener;
import com.ml.photo.R;

public class FragmentSeparateBindingImpl extends FragmentSeparateBinding implements
    ClickListener.Listener {

  /**
   * Ids here take slots 14 to 28. The root is at 0, and mapBindings fills slots 1 to 13 from
   * binding tags, so the array needs 29 slots.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_bottom, 14);
    sViewsWithIds.put(R.id.iv_close, 15);
    sViewsWithIds.put(R.id.tv_privacy, 16);
    sViewsWithIds.put(R.id.tv_hide, 17);
    sViewsWithIds.put(R.id.fl_second, 18);
    sViewsWithIds.put(R.id.fl_first, 19);
    sViewsWithIds.put(R.id.ll_hide, 20);
    sViewsWithIds.put(R.id.ll_clean, 21);
    sViewsWithIds.put(R.id.cl_header, 22);
    sViewsWithIds.put(R.id.iv_header_bg, 23);
    sViewsWithIds.put(R.id.iv_header_icon, 24);
    sViewsWithIds.put(R.id.txt_title, 25);
    sViewsWithIds.put(R.id.recyclerView, 26);
    sViewsWithIds.put(R.id.ll_action, 27);
    sViewsWithIds.put(R.id.tv_action, 28);
  }

  /**
   * Each callback is built in the constructor with a distinct number from 1 to 12. The number does
   * not match field order or the view it goes on; for example, clickListener12 is attached to
   * firstImage.
   */
  @Nullable
  public final ClickListener clickListener4;
  @Nullable
  public final ClickListener clickListener12;
  @Nullable
  public final ClickListener clickListener6;
  @Nullable
  public final ClickListener clickListener5;
  @Nullable
  public final ClickListener clickListener2;
  @Nullable
  public final ClickListener clickListener1;
  @Nullable
  public final ClickListener clickListener11;
  @Nullable
  public final ClickListener clickListener10;
  @Nullable
  public final ClickListener clickListener8;
  @Nullable
  public final ClickListener clickListener7;
  @Nullable
  public final ClickListener clickListener3;
  @Nullable
  public final ClickListener clickListener9;

  public FragmentSeparateBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 29, null, sViewsWithIds));
  }

  private FragmentSeparateBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 is the root ConstraintLayout. Slots 1 to 13 go to the base class in its parameter
    // order, which is not slot order.
    super(bindingComponent, root
        , (ImageView) bindings[13]
        , (ImageView) bindings[4]
        , (ImageView) bindings[5]
        , (ImageView) bindings[3]
        , (ImageView) bindings[2]
        , (ImageView) bindings[10]
        , (ImageView) bindings[9]
        , (LinearLayout) bindings[1]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[12]
        , (TextView) bindings[11]
        , (TextView) bindings[6]
    );
    // Clears the tags that mapBindings used to place these views in the array.
    this.firstImage.setTag(null);
    this.secondImage.setTag(null);
    this.thirdImage.setTag(null);
    this.fourthImage.setTag(null);
    this.fifthImage.setTag(null);
    this.sixthImage.setTag(null);
    this.seventhImage.setTag(null);
    this.actionLayout.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.firstText.setTag(null);
    this.secondText.setTag(null);
    this.thirdText.setTag(null);
    this.titleText.setTag(null);
    this.fourthText.setTag(null);

    setRootTag(root);
    // Each listener is created before invalidateAll requests the pass that attaches them to the
    // views.
    clickListener11 = new ClickListener(this, 11);
    clickListener8 = new ClickListener(this, 8);
    clickListener6 = new ClickListener(this, 6);
    clickListener4 = new ClickListener(this, 4);
    clickListener2 = new ClickListener(this, 2);
    clickListener12 = new ClickListener(this, 12);
    clickListener10 = new ClickListener(this, 10);
    clickListener9 = new ClickListener(this, 9);
    clickListener7 = new ClickListener(this, 7);
    clickListener5 = new ClickListener(this, 5);
    clickListener3 = new ClickListener(this, 3);
    clickListener1 = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Replaces the whole word with 0x2, so a pending 0x1 from setVariable is dropped; the
      // full-rebind bit is the only one executeBindings tests.
      mDirtyFlags = 0x2L;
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
    // Only variable id 9 is handled, and any other id returns false to show it was not applied.
    // For example, setVariable(9, l) stores l, sets bit 0x1 and requests a rebind.
    if (9 == variableId) {
      this.clickListener = (View.OnClickListener) variable;
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      // Notifies observers of property 9 before the rebind is requested.
      notifyPropertyChanged(9);
      super.requestRebind();
      variableSet = true;
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags under the lock, so a change made during the pass sets fresh bits
    // and triggers another pass instead of being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only bit 0x2 is tested, so listeners are attached once per full rebind. A listener change
    // through setVariable needs no view work here, because clicks read clickListener when they
    // happen.
    if ((dirtyFlags & 0x2L) != 0) {
      this.firstImage.setOnClickListener(this.clickListener12);
      this.secondImage.setOnClickListener(this.clickListener4);
      this.thirdImage.setOnClickListener(this.clickListener5);
      this.fourthImage.setOnClickListener(this.clickListener3);
      this.fifthImage.setOnClickListener(this.clickListener2);
      this.sixthImage.setOnClickListener(this.clickListener10);
      this.seventhImage.setOnClickListener(this.clickListener9);
      this.actionLayout.setOnClickListener(this.clickListener1);
      this.firstText.setOnClickListener(this.clickListener7);
      this.secondText.setOnClickListener(this.clickListener8);
      this.thirdText.setOnClickListener(this.clickListener11);
      BindingAdapterKt.setFakeBoldText(this.titleText, true);
      this.fourthText.setOnClickListener(this.clickListener6);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    View.OnClickListener listener = this.clickListener;
    if (listener != null) {
      listener.onClick(callbackArg_0);
    }
  }

  // bit 0x1: click listener changed, bit 0x2: full rebind
  public long mDirtyFlags = 0xffffffffffffffffL;
}
