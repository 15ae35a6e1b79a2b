// Stands in for an R8 string-concatenation outline that landed in this package (no library has it): joins four strings.
package android.support.v4.media;

public final class b_2 {
  private b_2() {}

  public static String e(String a, String b, String c, String d) {
    return a + b + c + d;
  }
}
