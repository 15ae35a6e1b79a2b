// Stands in for the GDT adapter's SDK set-up (renamed SDK code, no library has it).
package ads;

import android.content.Context;

import com.qq.e.comm.managers.GDTAdSdk;

public class AppInitializer {
  public final String appId;

  public AppInitializer(String appId) {
    this.appId = appId;
  }

  public void initialize(Context context) {
    GDTAdSdk.initWithoutStart(context, appId);
  }
}
