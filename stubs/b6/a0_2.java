// Stands in for a renamed runtime-permission library's list helper (not served).
package b6;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class a0_2 {
  private a0_2() {}

  public static List<String> b(String... permissions) {
    return new ArrayList<>(Arrays.asList(permissions));
  }
}
