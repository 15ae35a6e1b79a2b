// Stands in for the ad SDK's network init config (renamed SDK code, no library has it), read from the keyed values the host passes.
package model;

import android.util.SparseArray;

import java.util.function.Function;

import proxy.FunctionWrapper;

public final class DialogInfo {
  /** Keys of the host's init values that this stand-in reads. */
  public static final int KEY_INIT_CALLBACK = 8030;
  public static final int KEY_CALLBACK = 8025;
  public static final int KEY_DATA = 8032;
  public static final int KEY_APP_ID = 8031;

  public SparseArray<Object> params;
  private Function<SparseArray<Object>, Object> initCallback;
  private Function<SparseArray<Object>, Object> callback;
  private Object data;

  public DialogInfo(SparseArray<Object> params) {
    this.params = params;
    refresh();
  }

  /** Reads the values again, after params changed. */
  public void refresh() {
    initCallback = function(params.get(KEY_INIT_CALLBACK));
    callback = function(params.get(KEY_CALLBACK));
    data = params.get(KEY_DATA);
  }

  private static Function<SparseArray<Object>, Object> function(Object host) {
    return host == null ? null : FunctionWrapper.wrap(host);
  }

  public Function<SparseArray<Object>, Object> getInitCallback() {
    return initCallback;
  }

  public Function<SparseArray<Object>, Object> getCallback() {
    return callback;
  }

  public Object getData() {
    return data;
  }
}
