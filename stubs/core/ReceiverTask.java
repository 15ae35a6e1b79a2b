// Stands in for the ad SDK's set-up task of app.init.ReceiverInitializer (renamed SDK code, no library has it).
package core;

public final class ReceiverTask extends InitTask {
  public ReceiverTask(app.init.ReceiverInitializer initializer) {
    super(initializer);
  }

  public void run(callback.Callback callback) {
    done(callback);
  }
}
