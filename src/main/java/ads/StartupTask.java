/*
 * Runs app initialization when executed, typically off the calling thread, and then passes this
 * class's name to TaskExecutor.saveSample.
 */
package ads;

import android.content.Context;

public final class StartupTask implements Runnable
{
  public final Context context;
  public final AppInitializer helper;

  @Override
  public final void run() {
    this.helper.initialize(this.context);

    // Reached only if initialize returns without throwing.
    TaskExecutor.saveSample(StartupTask.class.getName(), this.context);
  }

  public StartupTask(AppInitializer helper, Context context) {
    this.helper = helper;
    this.context = context;
  }
}
