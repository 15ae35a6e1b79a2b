// Stands in for the ad SDK's typed value reading (renamed SDK code, no library has it): the logic of ad.util.ValueUtils under a second name.
package util;

import ad.util.ValueUtils;

public final class TypeUtils {
  private TypeUtils() {}

  public static <T> T cast(Object raw, Class<T> clazz, T defaultValue) {
    return ValueUtils.resolve(raw, clazz, defaultValue);
  }

  public static <T> T defaultValue(Class<T> clazz) {
    return ValueUtils.defaultValue(clazz);
  }
}
