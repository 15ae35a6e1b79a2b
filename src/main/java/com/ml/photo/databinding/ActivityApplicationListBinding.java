package com.ml.photo.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Views of activity_application_list: search box a, app list b, tutorial link c. */
public abstract class ActivityApplicationListBinding extends ViewDataBinding {

  @NonNull
  public final EditText a;

  @NonNull
  public final RecyclerView b;

  @NonNull
  public final TextView c;

  protected ActivityApplicationListBinding(Object _bindingComponent, View _root, EditText a,
      RecyclerView b, TextView c) {
    super(_bindingComponent, _root, 0);
    this.a = a;
    this.b = b;
    this.c = c;
  }
}
