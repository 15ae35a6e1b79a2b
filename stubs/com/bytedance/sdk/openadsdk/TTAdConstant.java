// Stands in for the Pangle/CSJ ad SDK's TTAdConstant (not served): the constants the app and the placeholder ads use.
package com.bytedance.sdk.openadsdk;

public final class TTAdConstant {
  public static final int INTERACTION_TYPE_BROWSER = 2;
  public static final int INTERACTION_TYPE_DOWNLOAD = 4;
  public static final int VERTICAL = 1;

  private TTAdConstant() {}

  /** The scene a full-screen ad is shown in. */
  public enum RitScenes {
    CUSTOMIZE_SCENES,
    GAME_GIFT_BONUS
  }
}
