// Stands in for an OAID helper's Flyme (Meizu) open id access (renamed SDK code, no library has it): whether the system's open id provider is there, and its answer.
package flyme;

import android.content.Context;
import android.database.Cursor;

public final class OpenIdManager {
  private static final String AUTHORITY = "com.meizu.flyme.openidsdk";
  private static final OpenIdManager INSTANCE = new OpenIdManager();

  /** The open advertising id, the one this helper asks for. */
  public OpenIdEntry openId = new OpenIdEntry("oaid", 0);
  private Boolean supported;

  private OpenIdManager() {}

  public static OpenIdManager getInstance() {
    return INSTANCE;
  }

  /** Whether the provider is installed; looked up once unless forced. */
  public boolean isSupported(Context context, boolean force) {
    if (supported == null || force) {
      supported = context.getPackageManager().resolveContentProvider(AUTHORITY, 0) != null;
    }
    return supported;
  }

  public void resetSupport(Context context) {
    supported = null;
  }

  /** Reads the first row: columns value, code and expired. */
  public static QueryResult readResult(Cursor cursor) {
    QueryResult result = new QueryResult();
    if (cursor.moveToFirst()) {
      int value = cursor.getColumnIndex("value");
      int code = cursor.getColumnIndex("code");
      int expired = cursor.getColumnIndex("expired");
      result.value = value >= 0 ? cursor.getString(value) : null;
      result.code = code >= 0 ? cursor.getInt(code) : 0;
      result.expireTime = expired >= 0 ? cursor.getLong(expired) : 0;
    }
    return result;
  }
}
