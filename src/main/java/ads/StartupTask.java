package ads;

import android.content.Context;

public final class StartupTask implements Runnable
{
  public final Context context;
  public final AppInitializer helper;

  @Override
  public final void run() {
    // The class name is sampled only after initialize returns without throwing.
    this.helper.initialize(this.context);

    String str = StartupTask.class.getName();
    TaskExecutor.saveSample(str, this.context);
  }

  public StartupTask(AppInitializer helper, Context context) {
    this.helper = helper;
    this.context = context;
  }
}
