// Stands in for the GroMore mediation SDK's MediationConfig (not served): the local mediation config handed to the ad SDK.
package com.bytedance.sdk.openadsdk.mediation.init;

import org.json.JSONObject;

public final class MediationConfig {
  public final JSONObject customLocalConfig;

  private MediationConfig(JSONObject customLocalConfig) {
    this.customLocalConfig = customLocalConfig;
  }

  public static final class Builder {
    private JSONObject customLocalConfig;

    public Builder setCustomLocalConfig(JSONObject config) {
      customLocalConfig = config;
      return this;
    }

    public MediationConfig build() {
      return new MediationConfig(customLocalConfig);
    }
  }
}
