// Stands in for the ad SDK's background run of a ServiceTask (renamed SDK code, no library has it).
package core;

import android.content.Context;

public final class ServiceRunnable implements Runnable {
  private final ServiceTask task;
  private final Context context;
  private final callback.Callback callback;
  private final app.init.ServiceInitializer initializer;

  public ServiceRunnable(ServiceTask task, Context context, callback.Callback callback, app.init.ServiceInitializer initializer) {
    this.task = task;
    this.context = context;
    this.callback = callback;
    this.initializer = initializer;
  }

  @Override
  public void run() {
    task.run(context, callback, initializer);
  }
}
