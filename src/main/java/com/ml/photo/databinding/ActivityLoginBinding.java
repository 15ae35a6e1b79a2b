/*
 * Holds the login screen's views: the btnBack, btnLogin, btnQq and btnWechat buttons, the etPhone
 * and etCode inputs, and the tvGetCode, tvPrivacy and tvUserAgreement texts. The subclass assigns
 * each one from the inflated layout by id. The fields are final, so they stay fixed for the
 * binding's life.
 */
package com.ml.photo.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Views of activity_login that LoginActivity reads. */
public abstract class ActivityLoginBinding extends ViewDataBinding {

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final TextView btnQq;

  @NonNull
  public final TextView btnWechat;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvUserAgreement;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, ImageView btnBack,
      TextView btnLogin, TextView btnQq, TextView btnWechat, EditText etCode, EditText etPhone,
      TextView tvGetCode, TextView tvPrivacy, TextView tvUserAgreement) {
    // Zero observed fields, so no data objects are watched.
    super(_bindingComponent, _root, 0);
    this.btnBack = btnBack;
    this.btnLogin = btnLogin;
    this.btnQq = btnQq;
    this.btnWechat = btnWechat;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.tvGetCode = tvGetCode;
    this.tvPrivacy = tvPrivacy;
    this.tvUserAgreement = tvUserAgreement;
  }
}
