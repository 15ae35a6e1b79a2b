// Stands in for an R8 string-concatenation outline that landed in this package (no library has it): joins two strings.
package android.support.v4.media;

public final class f {
  private f() {}

  public static String e(String a, String b) {
    return a + b;
  }
}
