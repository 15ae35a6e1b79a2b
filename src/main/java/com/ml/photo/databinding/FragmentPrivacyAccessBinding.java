/*
 * Holds final references to the five child views of a search-and-list screen: a frame, an edit
 * field, an icon, a list and a text view. A subclass locates the views and passes them in once,
 * through the constructor.
 */
package com.ml.photo.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentPrivacyAccessBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout banner;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView searchButton;

  /**
   * Parameter names differ from field names, so each argument goes to the field in the same
   * position; for example, accessTitle becomes searchButton.
   */
  public FragmentPrivacyAccessBinding(Object _bindingComponent, View _root,
      FrameLayout accessFrame, EditText accessInput, ImageView accessIcon, RecyclerView accessList,
      TextView accessTitle) {
    super(_bindingComponent, _root, 0);
    this.banner = accessFrame;
    this.searchEdit = accessInput;
    this.searchIcon = accessIcon;
    this.recyclerView = accessList;
    this.searchButton = accessTitle;
  }
}
