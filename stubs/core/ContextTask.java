// Stands in for the ad SDK's set-up task of app.init.ContextInitializer (renamed SDK code, no library has it).
package core;

public final class ContextTask extends InitTask {
  public ContextTask(app.init.ContextInitializer initializer) {
    super(initializer);
  }

  public void run(callback.Callback callback) {
    done(callback);
  }
}
