// Stands in for the ad SDK's background run of a DeferredTask (renamed SDK code, no library has it).
package core;

import android.content.Context;

public final class DeferredRunnable implements Runnable {
  private final DeferredTask task;
  private final Context context;
  private final callback.Callback callback;

  public DeferredRunnable(DeferredTask task, Context context, callback.Callback callback) {
    this.task = task;
    this.context = context;
    this.callback = callback;
  }

  @Override
  public void run() {
    task.run(context, callback);
  }
}
