// Stands in for Tencent QQ connect's IUiListener (not served): told how a QQ sign-in ended.
package com.tencent.tauth;

public interface IUiListener {
  void onComplete(Object response);

  void onError(UiError error);

  void onCancel();

  void onWarning(int code);
}
