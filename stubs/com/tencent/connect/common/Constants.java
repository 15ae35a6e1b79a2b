// Stands in for Tencent QQ connect's Constants (not served): the request codes its sign-in answers with.
package com.tencent.connect.common;

public final class Constants {
  public static final int REQUEST_LOGIN = 11101;
  public static final int REQUEST_APPBAR = 10100;

  private Constants() {}
}
