/*
 * Abstract holder for ten views of one layout: a header container and background, five
 * LinearLayout rows and three TextViews, all assigned once by the constructor. Arguments are
 * matched by position, so a subclass must pass them in the declared order; the five LinearLayouts
 * and three TextViews could be swapped without a compile error.
 */
package com.ml.photo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/** Views of fragment_space; no screen reads them. */
public abstract class FragmentSpaceBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageView ivHeaderBg;

  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout llAd;

  @NonNull
  public final LinearLayout llApp;

  @NonNull
  public final LinearLayout llLock;

  /**
   * A separate parameter from titleText; the two fields hold whatever views the subclass passes in
   * those positions.
   */
  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvSpace;

  public FragmentSpaceBinding(Object _bindingComponent, View _root, ConstraintLayout clHeader,
      ImageView ivHeaderBg, LinearLayout llAbout, LinearLayout llAccount, LinearLayout llAd,
      LinearLayout llApp, LinearLayout llLock, TextView txtTitle, TextView titleText,
      TextView tvSpace) {
    // 0 observed fields: no local field is watched for changes.
    super(_bindingComponent, _root, 0);
    this.clHeader = clHeader;
    this.ivHeaderBg = ivHeaderBg;
    this.llAbout = llAbout;
    this.llAccount = llAccount;
    this.llAd = llAd;
    this.llApp = llApp;
    this.llLock = llLock;
    this.txtTitle = txtTitle;
    this.titleText = titleText;
    this.tvSpace = tvSpace;
  }
}
