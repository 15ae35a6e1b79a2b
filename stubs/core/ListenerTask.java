// Stands in for the ad SDK's set-up task of app.init.ListenerInitializer (renamed SDK code, no library has it).
package core;

public final class ListenerTask extends InitTask {
  public ListenerTask(app.init.ListenerInitializer initializer) {
    super(initializer);
  }

  public void run(callback.Callback callback) {
    done(callback);
  }
}
