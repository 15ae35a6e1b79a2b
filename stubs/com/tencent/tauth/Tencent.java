// Stands in for Tencent QQ connect's Tencent (not served): a plain sign-in that fails unless a test hands it a result.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

public class Tencent {
  /** Set by a test: the response the next sign-in completes with (a JSONObject for a real sign-in). */
  public static Object loginResult;
  private static boolean permissionGranted;

  private final String appId;

  private Tencent(String appId) {
    this.appId = appId;
  }

  public static void setIsPermissionGranted(boolean granted) {
    permissionGranted = granted;
  }

  public static Tencent createInstance(String appId, Context context, String authorities) {
    return new Tencent(appId);
  }

  public boolean isQQInstalled(Context context) {
    try {
      context.getPackageManager().getPackageInfo("com.tencent.mobileqq", 0);
      return true;
    } catch (PackageManager.NameNotFoundException e) {
      return false;
    }
  }

  /**
   * Does nothing, whereas the real logout clears the saved sign-in session.
   */
  public void logout(Context context) {}

  /** Answers on the main thread: the handed result, else an error, as no QQ app can sign in here. */
  public int login(Activity activity, String scope, IUiListener listener) {
    Object result = loginResult;
    loginResult = null;
    new Handler(Looper.getMainLooper()).post(() -> {
      if (!permissionGranted) {
        listener.onError(new UiError(-1, "permission not granted", appId));
      } else if (result != null) {
        listener.onComplete(result);
      } else {
        listener.onError(new UiError(-1, "QQ sign-in is not available", appId));
      }
    });
    return 0;
  }

  /** Sign-in answers through login directly, so no activity result is ever handled here. */
  public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
    return false;
  }
}
