// Stands in for the mediation test tool's registry (renamed SDK code, no library has it): the networks and mediation slots of the loaded config.
package registry;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import model.AdnConfig;
import model.AdnSlotConfig;
import model.MediationSlotConfig;
import model.MediationGroup;

public final class AdnRegistry {
  public static List<MediationSlotConfig> mediationConfigs = new ArrayList<>();
  public static List<AdnConfig> adnConfigs = new ArrayList<>();

  private AdnRegistry() {}

  public static List<AdnConfig> getAdnConfigs() {
    return adnConfigs;
  }

  /** The mediation slots grouped by the ad type of their sources, in first-seen order. */
  public static List<MediationGroup> getRitTypeGroups() {
    Map<Integer, MediationGroup> groups = new LinkedHashMap<>();
    for (MediationSlotConfig config : mediationConfigs) {
      if (config.adnConfigs.isEmpty()) {
        continue;
      }
      AdnSlotConfig first = config.adnConfigs.get(0);
      MediationGroup group = groups.get(first.ritType);
      if (group == null) {
        group = new MediationGroup(first.ritType);
        groups.put(first.ritType, group);
      }
      group.mediationConfigs.add(config);
    }
    return new ArrayList<>(groups.values());
  }
}
