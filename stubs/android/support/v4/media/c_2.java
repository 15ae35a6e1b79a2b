// Stands in for an R8 string-builder outline that landed in this package (no library has it): appends a number and a string.
package android.support.v4.media;

public final class c_2 {
  private c_2() {}

  public static String j(StringBuilder sb, int i, String s) {
    return sb.append(i).append(s).toString();
  }
}
