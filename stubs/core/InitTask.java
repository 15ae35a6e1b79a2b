// Stands in for the ad SDK's component set-up task (renamed SDK code, no library has it): reports its component ready to the callback.
package core;

public abstract class InitTask {
  public boolean async;
  final Object component;

  InitTask(Object component) {
    this.component = component;
  }

  void done(callback.Callback callback) {
    if (callback != null) {
      callback.onReady(component);
    }
  }
}
