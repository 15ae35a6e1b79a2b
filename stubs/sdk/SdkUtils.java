// Stands in for an OAID helper's reflection cache (renamed SDK code, no library has it).
package sdk;

import java.lang.reflect.Method;

public final class SdkUtils {
  /** ActivityThread.currentApplication, looked up once. */
  public static Method currentApplicationMethod;

  private SdkUtils() {}
}
