// Stands in for the ad SDK's background executor (renamed SDK code, no library has it): one worker thread.
package core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackgroundExecutor {
  private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

  private BackgroundExecutor() {}

  public static void execute(Runnable runnable) {
    EXECUTOR.execute(runnable);
  }
}
