// Stands in for the ad SDK's set-up task of app.init.TaskInitializer (renamed SDK code, no library has it).
package core;

public final class DialogSource extends InitTask {
  public DialogSource(app.init.TaskInitializer initializer) {
    super(initializer);
  }

  public void run(callback.Callback callback) {
    done(callback);
  }
}
