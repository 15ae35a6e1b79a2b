// Stands in for the ad SDK's set-up thread policy (renamed SDK code, no library has it): off the caller's thread when the callback asks for it.
package core;

public final class AsyncPolicy {
  private AsyncPolicy() {}

  public static boolean isAsync(Object component, callback.Callback callback) {
    return callback != null && callback.async();
  }
}
