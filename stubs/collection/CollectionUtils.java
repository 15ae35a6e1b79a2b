// Stands in for the mediation test tool's collection helper (renamed SDK code, no library has it).
package collection;

import java.util.Collection;

public final class CollectionUtils {
  private CollectionUtils() {}

  public static boolean isEmpty(Collection<?> collection) {
    return collection == null || collection.isEmpty();
  }
}
