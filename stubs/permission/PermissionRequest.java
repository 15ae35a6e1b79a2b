// Stands in for a renamed runtime-permission library's request (not served): asks the system through the activity and sorts the answer.
package permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class PermissionRequest {
  private static final AtomicInteger SEQ = new AtomicInteger();

  private final Activity activity;
  private final List<String> permissions = new ArrayList<>();

  public PermissionRequest(Activity activity) {
    this.activity = activity;
  }

  /** Adds permissions to ask for. */
  public PermissionRequest add(String[] permissions) {
    this.permissions.addAll(Arrays.asList(permissions));
    return this;
  }

  /** Asks for the permissions not yet granted; the callback hears the granted ones, then the denied ones. */
  public void request(PermissionCallback callback) {
    List<String> missing = new ArrayList<>();
    for (String p : permissions) {
      if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) {
        missing.add(p);
      }
    }
    if (missing.isEmpty()) {
      callback.onGranted(new ArrayList<>(permissions), true);
      return;
    }
    ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
    launcher[0] = ((ComponentActivity) activity).getActivityResultRegistry().register(
        "permissions#" + SEQ.incrementAndGet(),
        new ActivityResultContracts.RequestMultiplePermissions(),
        (Map<String, Boolean> result) -> {
          launcher[0].unregister();
          List<String> granted = new ArrayList<>();
          List<String> denied = new ArrayList<>();
          for (String p : permissions) {
            (ContextCompat.checkSelfPermission(activity, p) == PackageManager.PERMISSION_GRANTED
                || Boolean.TRUE.equals(result.get(p)) ? granted : denied).add(p);
          }
          if (!granted.isEmpty()) {
            callback.onGranted(granted, denied.isEmpty());
          }
          if (!denied.isEmpty()) {
            callback.onDenied(denied, PermissionChecks.isDoNotAskAgain(activity, denied));
          }
        });
    launcher[0].launch(missing.toArray(new String[0]));
  }
}
