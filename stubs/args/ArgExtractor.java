// Stands in for the ad SDK's typed value reading (renamed SDK code, no library has it): the logic of ad.util.ValueUtils under a third name.
package args;

import ad.util.ValueUtils;

public final class ArgExtractor {
  private ArgExtractor() {}

  public static <T> T resolve(Object raw, Class<T> clazz, T defaultValue) {
    return ValueUtils.resolve(raw, clazz, defaultValue);
  }

  public static <T> T defaultValue(Class<T> clazz) {
    return ValueUtils.defaultValue(clazz);
  }
}
