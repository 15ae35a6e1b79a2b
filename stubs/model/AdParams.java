// Stands in for the ad SDK's load parameters (renamed SDK code, no library has it), read from the keyed values the host passes.
package model;

import android.util.SparseArray;

import java.util.Map;

public final class AdParams {
  /** Keys of the host's load values that this stand-in reads; 8006 is the extra map as GdtSdkBridge reads it. */
  public static final int KEY_CALLBACK = 8025;
  public static final int KEY_EXTRA_MAP = 8006;
  public static final int KEY_REQUEST_ID = 8029;
  public static final int KEY_EXTRAS = 8075;

  public final SparseArray<Object> params;

  public AdParams(SparseArray<Object> params) {
    this.params = params;
  }

  public Object getCallback() {
    return params.get(KEY_CALLBACK);
  }

  public Map<String, Object> getExtraMap() {
    Object map = params.get(KEY_EXTRA_MAP);
    return map instanceof Map ? (Map<String, Object>) map : null;
  }

  public String getRequestId() {
    Object id = params.get(KEY_REQUEST_ID);
    return id instanceof String ? (String) id : null;
  }

  public Object getExtras() {
    return params.get(KEY_EXTRAS);
  }
}
