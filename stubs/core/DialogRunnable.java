// Stands in for the ad SDK's background run of a DialogSource (renamed SDK code, no library has it).
package core;

import android.content.Context;

public final class DialogRunnable implements Runnable {
  private final DialogSource task;
  private final callback.Callback callback;

  public DialogRunnable(DialogSource task, callback.Callback callback, Context context) {
    this.task = task;
    this.callback = callback;
  }

  @Override
  public void run() {
    task.run(callback);
  }
}
