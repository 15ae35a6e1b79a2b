// Stands in for a renamed runtime-permission library's check (not served): whether permissions are denied for good.
package permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.List;

public final class PermissionChecks {
  private PermissionChecks() {}

  /** True when one of the permissions is denied and the system will no longer ask for it. */
  public static boolean isDoNotAskAgain(Activity activity, List<String> permissions) {
    for (String p : permissions) {
      if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED
          && !ActivityCompat.shouldShowRequestPermissionRationale(activity, p)) {
        return true;
      }
    }
    return false;
  }
}
