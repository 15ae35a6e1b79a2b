// Stands in for the ad SDK's background run of a ContextTask (renamed SDK code, no library has it).
package core;

import android.content.Context;

public final class ContextRunnable implements Runnable {
  private final ContextTask task;
  private final callback.Callback callback;

  public ContextRunnable(ContextTask task, callback.Callback callback, Context context) {
    this.task = task;
    this.callback = callback;
  }

  @Override
  public void run() {
    task.run(callback);
  }
}
