// Stands in for the ad SDK's background run of a ReceiverTask (renamed SDK code, no library has it).
package core;

import android.content.Context;

public final class ReceiverRunnable implements Runnable {
  private final ReceiverTask task;
  private final callback.Callback callback;

  public ReceiverRunnable(ReceiverTask task, callback.Callback callback, Context context) {
    this.task = task;
    this.callback = callback;
  }

  @Override
  public void run() {
    task.run(callback);
  }
}
