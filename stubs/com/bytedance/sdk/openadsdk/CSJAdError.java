// Stands in for the Pangle/CSJ ad SDK's CSJAdError (not served): why a splash ad failed.
package com.bytedance.sdk.openadsdk;

public final class CSJAdError {
  private final int code;

  public CSJAdError(int code) {
    this.code = code;
  }

  public int getCode() {
    return code;
  }
}
