// Stands in for Google Mobile Ads' old (pre-20) AdRequest (not served).
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

/**
 * build hands over the builder's own testDevices list, so devices added after build also appear in
 * the built request.
 */
public final class AdRequest {
  public final String requestAgent;
  public final String contentUrl;
  public final List<String> testDevices;

  private AdRequest(Builder b) {
    requestAgent = b.requestAgent;
    contentUrl = b.contentUrl;
    testDevices = b.testDevices;
  }

  public static final class Builder {
    private String requestAgent;
    private String contentUrl;
    private final List<String> testDevices = new ArrayList<>();

    public Builder setRequestAgent(String agent) {
      requestAgent = agent;
      return this;
    }

    public Builder setContentUrl(String url) {
      contentUrl = url;
      return this;
    }

    public Builder addTestDevice(String deviceId) {
      testDevices.add(deviceId);
      return this;
    }

    public AdRequest build() {
      return new AdRequest(this);
    }
  }
}
