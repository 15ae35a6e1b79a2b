// Stands in for the GDT (Tencent ads) SDK's SDKStatus (not served): the version of this stand-in.
package com.qq.e.comm.managers.status;

public final class SDKStatus {
  private SDKStatus() {}

  public static String getIntegrationSDKVersion() {
    return "4.662.1532";
  }
}
