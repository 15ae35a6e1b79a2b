// Stands in for the mediation test tool's ad source of a mediation slot (renamed SDK code, no library has it).
package model;

public final class AdnSlotConfig {
  public String mediaId;
  public int ritType;
  public String adnName;
  public int subAdType;
  public int originType;
  /** 0 untested, 1 loaded, 2 failed. */
  public int testState;
}
