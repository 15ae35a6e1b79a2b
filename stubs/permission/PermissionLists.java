// Stands in for a renamed runtime-permission library's list helper (not served).
package permission;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class PermissionLists {
  private PermissionLists() {}

  public static List<String> asList(String... permissions) {
    return new ArrayList<>(Arrays.asList(permissions));
  }
}
