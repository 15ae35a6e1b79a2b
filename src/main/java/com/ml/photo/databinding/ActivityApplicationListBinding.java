/*
 * Declares the search field, app list and tutorial text as final fields, set once by the subclass;
 * the 0 given to the base means no observable fields are watched.
 */
package com.ml.photo.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Views of activity_application_list, named by their ids. */
public abstract class ActivityApplicationListBinding extends ViewDataBinding {

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvApp;

  @NonNull
  public final TextView tvTutorial;

  /**
   * The arguments arrive in the order of the subclass's slots 1 to 3.
   */
  protected ActivityApplicationListBinding(Object _bindingComponent, View _root, EditText etSearch,
      RecyclerView rvApp, TextView tvTutorial) {
    super(_bindingComponent, _root, 0);
    this.etSearch = etSearch;
    this.rvApp = rvApp;
    this.tvTutorial = tvTutorial;
  }
}
