// Stands in for an R8 string-builder outline (renamed SDK code, no library has it): a builder that starts with the given text.
package text;

public final class LogBuilder {
  private LogBuilder() {}

  public static StringBuilder newBuilder(String start) {
    return new StringBuilder(start);
  }
}
