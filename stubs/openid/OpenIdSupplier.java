// Stands in for an OAID helper's supplier (renamed SDK code, no library has it): gives the device's open id.
package openid;

import android.content.Context;

public interface OpenIdSupplier {
  String getOpenId(Context context);

  void release();
}
