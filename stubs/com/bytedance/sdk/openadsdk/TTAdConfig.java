// Stands in for the Pangle/CSJ ad SDK's TTAdConfig (not served): the settings handed to TTAdSdk.init.
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig;

/**
 * Copies each builder setting into a public final field on build; unset settings stay null or
 * false, except directDownloadNetworkType, which starts as an empty array.
 */
public final class TTAdConfig {
  public final String appId;
  public final String appName;
  public final boolean allowShowNotify;
  public final boolean debug;
  public final boolean useMediation;
  public final int[] directDownloadNetworkType;
  public final boolean supportMultiProcess;
  public final TTCustomController customController;
  public final MediationConfig mediationConfig;

  private TTAdConfig(Builder b) {
    appId = b.appId;
    appName = b.appName;
    allowShowNotify = b.allowShowNotify;
    debug = b.debug;
    useMediation = b.useMediation;
    directDownloadNetworkType = b.directDownloadNetworkType;
    supportMultiProcess = b.supportMultiProcess;
    customController = b.customController;
    mediationConfig = b.mediationConfig;
  }

  public static final class Builder {
    private String appId;
    private String appName;
    private boolean allowShowNotify;
    private boolean debug;
    private boolean useMediation;
    private int[] directDownloadNetworkType = new int[0];
    private boolean supportMultiProcess;
    private TTCustomController customController;
    private MediationConfig mediationConfig;

    public Builder appId(String appId) {
      this.appId = appId;
      return this;
    }

    public Builder appName(String appName) {
      this.appName = appName;
      return this;
    }

    public Builder allowShowNotify(boolean allow) {
      allowShowNotify = allow;
      return this;
    }

    public Builder debug(boolean debug) {
      this.debug = debug;
      return this;
    }

    public Builder useMediation(boolean use) {
      useMediation = use;
      return this;
    }

    public Builder directDownloadNetworkType(int... types) {
      directDownloadNetworkType = types;
      return this;
    }

    public Builder supportMultiProcess(boolean support) {
      supportMultiProcess = support;
      return this;
    }

    public Builder customController(TTCustomController controller) {
      customController = controller;
      return this;
    }

    public Builder setMediationConfig(MediationConfig config) {
      mediationConfig = config;
      return this;
    }

    public TTAdConfig build() {
      return new TTAdConfig(this);
    }
  }
}
