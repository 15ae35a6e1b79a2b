/*
 * Shares one lazily created single-thread pool for background work and a main-looper Handler for
 * getting back onto the UI thread. Both submit methods are synchronized, so concurrent first calls
 * still create just one executor, and queued tasks then run one at a time in submission order.
 */
package ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.Random;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class TaskExecutor
{
  public static volatile ThreadPoolExecutor executor = null;
  public static Handler mainHandler = new Handler(Looper.getMainLooper());
  public static final Random random = new Random();

  public static synchronized <T> Future<T> submitTask(Callable<T> callable) {
    // The queue is unbounded, so with a single thread a submission waits its turn instead of being
    // rejected for lack of room.
    if (executor == null) {
      // core=1, max=1, keepAlive=30s
      executor = new ThreadPoolExecutor(
          1, 1,
          30L, TimeUnit.SECONDS,
          new LinkedBlockingQueue<Runnable>()
      );
    }
    return executor.submit(callable);
  }

  public static synchronized void executeTask(Runnable runnable) {
    if (executor == null) {
      executor = new ThreadPoolExecutor(
          1, 1,
          30L, TimeUnit.SECONDS,
          new LinkedBlockingQueue<Runnable>()
      );
    }
    executor.execute(runnable);
  }

  // Stores the value in preferences for roughly 5% of calls.
  public static void saveSample(String sample, Context context) {
    if (context == null) {
      return;
    }
    // nextInt(100) returns 0 to 99, so only 0 to 4 pass, which is 5 of every 100 values.
    if (random.nextInt(100) < 5) {
      try {
        // Each sampled call overwrites the same key, and apply writes it asynchronously.
        SharedPreferences prefs = context.getSharedPreferences("cb_test", Context.MODE_PRIVATE);
        prefs.edit().putString("gdt", sample).apply();
      } catch (Throwable e) {
        e.printStackTrace();
      }
    }
  }

  public static void postToMain(Runnable runnable) {
    mainHandler.post(runnable);
  }
}
