// Stands in for the Pangle/CSJ ad SDK's AdSlot (not served): what one ad request asks for.
package com.bytedance.sdk.openadsdk;

public final class AdSlot {
  private final Builder b;

  private AdSlot(Builder b) {
    this.b = b;
  }

  public String getCodeId() {
    return b.codeId;
  }

  public int getAdCount() {
    return b.adCount;
  }

  public int getImgAcceptedWidth() {
    return b.imgWidth;
  }

  public int getImgAcceptedHeight() {
    return b.imgHeight;
  }

  public float getExpressViewAcceptedWidth() {
    return b.expressWidth;
  }

  public float getExpressViewAcceptedHeight() {
    return b.expressHeight;
  }

  public static final class Builder {
    private String codeId;
    private int adCount = 1;
    private int imgWidth;
    private int imgHeight;
    private float expressWidth;
    private float expressHeight;

    public Builder setCodeId(String codeId) {
      this.codeId = codeId;
      return this;
    }

    public Builder setImageAcceptedSize(int width, int height) {
      imgWidth = width;
      imgHeight = height;
      return this;
    }

    /** The size of a template ad's view, in dp; a height of 0 leaves it to the ad. */
    public Builder setExpressViewAcceptedSize(float width, float height) {
      expressWidth = width;
      expressHeight = height;
      return this;
    }

    public Builder setAdCount(int count) {
      adCount = count;
      return this;
    }

    /**
     * This setter and the next two drop their argument in this stub, unlike the SDK's AdSlot,
     * which keeps deep-link support, user id and orientation for the request.
     */
    public Builder setSupportDeepLink(boolean support) {
      return this;
    }

    public Builder setUserID(String userId) {
      return this;
    }

    public Builder setOrientation(int orientation) {
      return this;
    }

    public AdSlot build() {
      return new AdSlot(this);
    }
  }
}
