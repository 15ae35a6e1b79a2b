// Stands in for Tencent QQ connect's DefaultUiListener (not served): an IUiListener that ignores every outcome it is not given code for.
package com.tencent.tauth;

public class DefaultUiListener implements IUiListener {
  @Override
  public void onComplete(Object response) {}

  @Override
  public void onError(UiError error) {}

  @Override
  public void onCancel() {}

  @Override
  public void onWarning(int code) {}
}
