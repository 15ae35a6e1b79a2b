// Stands in for the mediation test tool's slots of one ad type (renamed SDK code, no library has it).
package model;

import java.util.ArrayList;
import java.util.List;

public final class MediationGroup {
  public final int ritType;
  public final List<MediationSlotConfig> mediationConfigs = new ArrayList<>();

  public MediationGroup(int ritType) {
    this.ritType = ritType;
  }
}
