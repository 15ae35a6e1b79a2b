// Stands in for the ad SDK's background run of a ListenerTask (renamed SDK code, no library has it).
package core;

import android.content.Context;

public final class ListenerRunnable implements Runnable {
  private final ListenerTask task;
  private final callback.Callback callback;

  public ListenerRunnable(ListenerTask task, callback.Callback callback, Context context) {
    this.task = task;
    this.callback = callback;
  }

  @Override
  public void run() {
    task.run(callback);
  }
}
