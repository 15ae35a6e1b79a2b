// Stands in for the GDT adapter's SDK access (renamed SDK code, no library has it): starts the GDT SDK and answers the bridge's queries.
package ads;

import android.content.Context;

import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.status.SDKStatus;

import java.util.HashMap;
import java.util.Map;

import gdt.SdkStatsReporter;
import model.DialogInfo;

public class DialogSource {
  /** Whether SDK calls go through TaskExecutor rather than the calling thread. */
  public boolean asyncMode;
  /** The started SDK's manager, null before start succeeded. */
  public Object sdkInstance;
  public DialogInfo dialogInfo;

  /** Starts the SDK with the config's app id and tells the reporter how it went. */
  public void init(Context context, SdkStatsReporter reporter, DialogInfo info) {
    dialogInfo = info;
    Object appId = info.params.get(DialogInfo.KEY_APP_ID);
    GDTAdSdk.initWithoutStart(context, appId instanceof String ? (String) appId : "");
    GDTAdSdk.start(new SdkStartListener((stage, start, end) -> {
      reporter.reportInitEvent(stage, start, end);
      if (stage == 1) {
        sdkInstance = GDTAdSdk.getGDTAdManger();
        reporter.initialized = true;
        reporter.reportInitSuccess();
      } else {
        reporter.reportInitFailure("gdt start fail");
      }
    }, System.currentTimeMillis()));
  }

  /** What a bid request carries: the SDK version and the host's extras. */
  public Object getBiddingInfo(Map extra) {
    Map<Object, Object> info = new HashMap<>();
    if (extra != null) {
      info.putAll(extra);
    }
    info.put("sdk_version", SDKStatus.getIntegrationSDKVersion());
    return info;
  }

  public Object load(Map extra) {
    return getBiddingInfo(extra);
  }

  public void applyConfig(DialogInfo info) {
    dialogInfo = info;
  }

  public void showDialog(DialogInfo info) {
    dialogInfo = info;
    GDTAdSdk.getGDTAdManger().showOpenOrInstallAppDialog(new DialogClickListener(this));
  }
}
