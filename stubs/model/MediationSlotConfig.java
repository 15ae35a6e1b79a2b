// Stands in for the mediation test tool's mediation slot (renamed SDK code, no library has it).
package model;

import java.util.ArrayList;
import java.util.List;

public final class MediationSlotConfig {
  public String id;
  public List<AdnSlotConfig> adnConfigs = new ArrayList<>();
}
