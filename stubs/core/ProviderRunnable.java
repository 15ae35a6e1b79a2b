// Stands in for the ad SDK's background run of a ProviderTask (renamed SDK code, no library has it).
package core;

import android.content.Context;

public final class ProviderRunnable implements Runnable {
  private final ProviderTask task;
  private final Context context;
  private final callback.Callback callback;

  public ProviderRunnable(ProviderTask task, Context context, callback.Callback callback) {
    this.task = task;
    this.context = context;
    this.callback = callback;
  }

  @Override
  public void run() {
    task.run(context, callback);
  }
}
