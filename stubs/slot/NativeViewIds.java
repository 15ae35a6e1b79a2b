// Stands in for the GroMore adapters' native ad view ids (renamed SDK code, no library has it): the ids of the app's asset views, 0 where none.
package slot;

import android.util.SparseArray;

public final class NativeViewIds {
  /** Keys of the host's view-id values that this stand-in reads, in field order. */
  public static final int KEY_FIRST = 8072;

  public final int headlineId;
  public final int advertiserId;
  public final int bodyId;
  public final int callToActionId;
  public final int imageId;
  public final int iconId;
  public final int mediaViewId;

  public NativeViewIds(SparseArray<Object> ids) {
    headlineId = id(ids, 0);
    advertiserId = id(ids, 1);
    bodyId = id(ids, 2);
    callToActionId = id(ids, 3);
    imageId = id(ids, 4);
    iconId = id(ids, 5);
    mediaViewId = id(ids, 6);
  }

  private static int id(SparseArray<Object> ids, int i) {
    Object v = ids.get(KEY_FIRST + i);
    return v instanceof Integer ? (Integer) v : 0;
  }
}
