// Stands in for the GroMore mediation SDK's MediationNativeManager (not served): whether a feed ad is a template ad.
package com.bytedance.sdk.openadsdk.mediation.manager;

public final class MediationNativeManager {
  private final boolean express;

  public MediationNativeManager(boolean express) {
    this.express = express;
  }

  public boolean isExpress() {
    return express;
  }
}
