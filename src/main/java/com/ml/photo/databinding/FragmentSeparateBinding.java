/*
 * Abstract holder for thirteen views of one layout, each stored once in a final field so callers
 * reach them without lookups. A concrete subclass maps the views and passes them in the
 * constructor's order. Seven ImageViews and five TextViews share types, so two swapped arguments
 * would still compile and bind the wrong view.
 */
package com.ml.photo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Views of fragment_separate and its click listener variable (BR.listener). */
public abstract class FragmentSeparateBinding extends ViewDataBinding {

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final ImageView fourthImage;

  @NonNull
  public final ImageView fifthImage;

  @NonNull
  public final ImageView sixthImage;

  @NonNull
  public final ImageView seventhImage;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView fourthText;

  /**
   * Not final and not set by the constructor, so it stays null until a subclass stores a listener;
   * code that reads it must handle null.
   */
  @Nullable
  protected View.OnClickListener clickListener;

  public FragmentSeparateBinding(Object _bindingComponent, View _root, ImageView firstImage,
      ImageView secondImage, ImageView thirdImage, ImageView fourthImage, ImageView fifthImage,
      ImageView sixthImage, ImageView seventhImage, LinearLayout actionLayout, TextView firstText,
      TextView secondText, TextView thirdText, TextView titleText, TextView fourthText) {
    // Passing 0 observed fields means ViewDataBinding watches no local field here.
    super(_bindingComponent, _root, 0);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.fifthImage = fifthImage;
    this.sixthImage = sixthImage;
    this.seventhImage = seventhImage;
    this.actionLayout = actionLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.titleText = titleText;
    this.fourthText = fourthText;
  }
}
