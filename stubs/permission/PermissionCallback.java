// Stands in for a renamed runtime-permission library's result callback (not served): granted and denied permissions of one request.
package permission;

import java.util.List;

public interface PermissionCallback {
  void onGranted(List<String> permissions, boolean allGranted);

  void onDenied(List<String> permissions, boolean doNotAskAgain);
}
