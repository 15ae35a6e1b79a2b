// Stands in for the GroMore AdMob adapter's helpers (renamed SDK code, no library has it).
package ad.admob;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import com.google.android.gms.ads.MobileAds;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import slot.AdapterSlot;
import slot.NativeViewIds;

public final class AdmobUtils {
  private AdmobUtils() {}

  public static void applyAudioConfig(AdapterSlot adSlot) {
    MobileAds.setAppMuted(adSlot.isMuted());
  }

  public static NativeViewIds buildConfig(SparseArray<Object> ids) {
    return new NativeViewIds(ids);
  }

  /** Runs the check on the main thread and waits for it; a failure reads as false. */
  public static boolean callOnMainThread(Callable<Boolean> check) {
    try {
      if (Looper.myLooper() == Looper.getMainLooper()) {
        return Boolean.TRUE.equals(check.call());
      }
      FutureTask<Boolean> task = new FutureTask<>(check);
      new Handler(Looper.getMainLooper()).post(task);
      return Boolean.TRUE.equals(task.get());
    } catch (Exception e) {
      return false;
    }
  }
}
