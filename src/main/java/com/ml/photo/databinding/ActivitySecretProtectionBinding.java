/*
 * Gathers the security question form's input, choice and button views into final fields set once
 * by the subclass. The binding observes nothing, so reading the answer or updating the question
 * text is left to the caller.
 */
package com.ml.photo.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Views of activity_secret_protection that SecretProtectionActivity reads. */
public abstract class ActivitySecretProtectionBinding extends ViewDataBinding {

  @NonNull
  public final EditText answerInput;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final LinearLayout questionSelect;

  @NonNull
  public final TextView questionText;

  @NonNull
  public final TextView skipButton;

  /**
   * Argument order matches bindings slots 1 to 5 in the subclass; swapping questionText and
   * skipButton would still compile but wire the wrong views.
   */
  protected ActivitySecretProtectionBinding(Object _bindingComponent, View _root,
      EditText answerInput, TextView confirmButton, LinearLayout questionSelect,
      TextView questionText, TextView skipButton) {
    super(_bindingComponent, _root, 0);
    this.answerInput = answerInput;
    this.confirmButton = confirmButton;
    this.questionSelect = questionSelect;
    this.questionText = questionText;
    this.skipButton = skipButton;
  }
}
