// Stands in for the mediation test tool's version check (renamed SDK code, no library has it): a version at or above the lowest one the mediation supports.
package tools;

import java.util.HashMap;
import java.util.Map;

public final class SdkUtils {
  /** Lowest supported SDK and adapter versions by network name; a network not listed takes any. */
  public static final Map<String, String> MIN_SDK_VERSIONS = new HashMap<>();
  public static final Map<String, String> MIN_ADAPTER_VERSIONS = new HashMap<>();

  private SdkUtils() {}

  public static boolean isSdkVersionSupported(String adnName, String version) {
    return atLeast(version, MIN_SDK_VERSIONS.get(adnName));
  }

  public static boolean isAdapterVersionSupported(String adnName, String version) {
    return atLeast(version, MIN_ADAPTER_VERSIONS.get(adnName));
  }

  /** Compares dotted numbers part by part. */
  static boolean atLeast(String version, String min) {
    if (version == null) {
      return false;
    }
    if (min == null) {
      return true;
    }
    String[] v = version.split("\\.");
    String[] m = min.split("\\.");
    for (int i = 0; i < Math.max(v.length, m.length); i++) {
      int a = i < v.length ? number(v[i]) : 0;
      int b = i < m.length ? number(m[i]) : 0;
      if (a != b) {
        return a > b;
      }
    }
    return true;
  }

  private static int number(String part) {
    try {
      return Integer.parseInt(part.trim());
    } catch (NumberFormatException e) {
      return 0;
    }
  }
}
