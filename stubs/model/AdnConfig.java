// Stands in for the mediation test tool's network config (renamed SDK code, no library has it).
package model;

public final class AdnConfig {
  public String adnName;
  public String appId;
  public String appKey;
}
