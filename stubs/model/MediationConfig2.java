// Stands in for the mediation test tool's mediation slot (renamed SDK code, no library has it).
package model;

import java.util.ArrayList;
import java.util.List;

public final class MediationConfig2 {
  public String id;
  public List<AdnConfig2> adnConfigs = new ArrayList<>();
}
