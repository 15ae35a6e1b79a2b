// Stands in for the Baidu mobads SDK's RequestParameters (not served).
package com.baidu.mobads.sdk.api;

import java.util.HashMap;
import java.util.Map;

public final class RequestParameters {
  private final Map<String, String> extras;
  public final int width;
  public final int height;

  private RequestParameters(Builder b) {
    extras = b.extras;
    width = b.width;
    height = b.height;
  }

  public Map<String, String> getExtras() {
    return extras;
  }

  public static final class Builder {
    private final Map<String, String> extras = new HashMap<>();
    private int width;
    private int height;

    public Builder addExtra(String key, String value) {
      extras.put(key, value);
      return this;
    }

    public Builder setWidth(int width) {
      this.width = width;
      return this;
    }

    public Builder setHeight(int height) {
      this.height = height;
      return this;
    }

    public RequestParameters build() {
      return new RequestParameters(this);
    }
  }
}
