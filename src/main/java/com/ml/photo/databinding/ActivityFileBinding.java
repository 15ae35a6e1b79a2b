package com.ml.photo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/** Views of activity_file, named a to i in the order of their ids. */
public abstract class ActivityFileBinding extends ViewDataBinding {

  @NonNull
  public final TextView a;

  @NonNull
  public final ImageView b;

  @NonNull
  public final ImageView c;

  @NonNull
  public final LinearLayout d;

  @NonNull
  public final RecyclerView e;

  @NonNull
  public final RecyclerView f;

  @NonNull
  public final TextView g;

  @NonNull
  public final TextView h;

  @NonNull
  public final ViewPager2 i;

  protected ActivityFileBinding(Object _bindingComponent, View _root, TextView a, ImageView b,
      ImageView c, LinearLayout d, RecyclerView e, RecyclerView f, TextView g, TextView h,
      ViewPager2 i) {
    super(_bindingComponent, _root, 0);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
  }
}
