// Stands in for hjq's ToastUtils (not served): a short system toast over the application given to
// init.
package com.hjq.toast;

import android.app.Application;
import android.widget.Toast;

public final class ToastUtils {
  private static Application application;

  private ToastUtils() {}

  public static void init(Application app) {
    application = app;
  }

  public static void show(CharSequence text) {
    Toast.makeText(application, text, Toast.LENGTH_SHORT).show();
  }
}
