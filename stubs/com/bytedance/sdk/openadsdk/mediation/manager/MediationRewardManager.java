// Stands in for the GroMore mediation SDK's MediationRewardManager (not served): whether a rewarded ad can still be shown.
package com.bytedance.sdk.openadsdk.mediation.manager;

public final class MediationRewardManager {
  public boolean ready = true;

  public boolean isReady() {
    return ready;
  }
}
