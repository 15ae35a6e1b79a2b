// Stands in for the GroMore adapters' ad slot (renamed SDK code, no library has it), read from the keyed values the host passes.
package slot;

import android.util.SparseArray;

public final class AdapterSlot {
  /** Keys of the host's slot values that this stand-in reads. */
  public static final int KEY_CALLBACK = 8025;
  public static final int KEY_AD_UNIT_ID = 8003;
  public static final int KEY_AD_COUNT = 8004;
  public static final int KEY_MUTED = 8033;
  public static final int KEY_NATIVE_AD_OPTIONS = 8034;
  public static final int KEY_CONTENT_URL = 8036;
  public static final int KEY_TEST_DEVICE_ID = 8037;

  public final SparseArray<Object> params;

  public AdapterSlot(SparseArray<Object> params) {
    this.params = params;
  }

  private String text(int key) {
    Object v = params.get(key);
    return v instanceof String ? (String) v : null;
  }

  public Object getCallback() {
    return params.get(KEY_CALLBACK);
  }

  public String getAdUnitId() {
    return text(KEY_AD_UNIT_ID);
  }

  /** At least one. */
  public int getAdCount() {
    Object v = params.get(KEY_AD_COUNT);
    return v instanceof Integer && (Integer) v > 0 ? (Integer) v : 1;
  }

  public boolean isMuted() {
    return Boolean.TRUE.equals(params.get(KEY_MUTED));
  }

  public Object getNativeAdOptions() {
    return params.get(KEY_NATIVE_AD_OPTIONS);
  }

  public String getContentUrl() {
    return text(KEY_CONTENT_URL);
  }

  public String getTestDeviceId() {
    return text(KEY_TEST_DEVICE_ID);
  }
}
