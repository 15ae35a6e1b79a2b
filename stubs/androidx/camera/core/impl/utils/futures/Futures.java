// Stands in for CameraX's Futures (camera is not served): a() is the lambda that hands a future's outcome to a completer without passing cancellation back.
package androidx.camera.core.impl.utils.futures;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.ExecutionException;

import concurrent.FutureSource;

public final class Futures {
  private Futures() {}

  public static Object a(FutureSource source, CallbackToFutureAdapter.Completer completer) {
    source.addListener(() -> {
      try {
        completer.set(source.get());
      } catch (ExecutionException e) {
        completer.setException(e.getCause());
      } catch (Exception e) {
        completer.setException(e);
      }
    }, Runnable::run);
    return "nonCancellationPropagating[" + source + "]";
  }
}
