// Stands in for the mediation test tool's callback names per ad type (renamed SDK code, no library has it).
package registry;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import model.CallbackConfig;

public final class RitTypeRegistry {
  public static final Map<Integer, List<CallbackConfig>> CALLBACKS = new HashMap<>();

  private RitTypeRegistry() {}

  public static List<CallbackConfig> getCallbacks(int ritType) {
    return CALLBACKS.get(ritType);
  }
}
