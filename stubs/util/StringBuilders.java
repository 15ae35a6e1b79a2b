// Stands in for the same R8 string-builder outline as text.LogBuilder, under a second name.
package util;

import text.LogBuilder;

public final class StringBuilders {
  private StringBuilders() {}

  public static StringBuilder of(String start) {
    return LogBuilder.newBuilder(start);
  }
}
