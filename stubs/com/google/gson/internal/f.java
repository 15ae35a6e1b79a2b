// Stands in for renamed ad-SDK code that R8 put into gson's package (gson has no such class): two loggers and the numbers of a key.
package com.google.gson.internal;

import android.util.Log;

public final class f {
  /** Base, exponent and modulus of the SDK key (its real numbers are not known here). */
  public static String d = "2";
  public static String e = "65537";
  public static String f = "4294967311";

  private f() {}

  public static void g(String msg) {
    Log.d("TTMediationSDK", msg);
  }

  public static void h(String tag, String msg) {
    Log.d(tag, msg);
  }
}
