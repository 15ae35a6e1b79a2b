// Stands in for the GroMore mediation SDK's MediationAdEcpmInfo (not served): which network served a shown ad.
package com.bytedance.sdk.openadsdk.mediation.manager;

public final class MediationAdEcpmInfo {
  private final String sdkName;

  public MediationAdEcpmInfo(String sdkName) {
    this.sdkName = sdkName;
  }

  public String getSdkName() {
    return sdkName;
  }
}
