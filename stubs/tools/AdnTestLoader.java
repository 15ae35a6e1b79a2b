// Stands in for renamed GroMore test-tool code (R8 put it into gson's package; gson has no such class): loads one test ad of a mediation source through the Pangle SDK.
package tools;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;

import java.util.List;

import listener.AdErrorInfo;
import listener.MediationAdListener;
import model.AdnSlotConfig;

public class AdnTestLoader {
  private final String ritId;
  private String codeId;
  private String ecpm = "";
  private MediationAdEcpmInfo ecpmInfo;

  public AdnTestLoader(String ritId) {
    this.ritId = ritId;
  }

  /** The mediation slot id. */
  public String getRitId() {
    return ritId;
  }

  /** The code id of the source under test. */
  public String getCodeId() {
    return codeId;
  }

  /** The eCPM of the loaded ad; the placeholder has none. */
  public String getEcpm() {
    return ecpm;
  }

  public MediationAdEcpmInfo getEcpmInfo() {
    return ecpmInfo;
  }

  /** Loads count ads of the source and tells the listener "onAdLoad" or "onAdLoadFail". */
  public void load(Activity activity, AdnSlotConfig config, int flags, int count, MediationAdListener listener) {
    codeId = config.mediaId;
    AdSlot slot = new AdSlot.Builder().setCodeId(config.mediaId).setAdCount(count).build();
    TTAdSdk.getAdManager().createAdNative(activity).loadBannerExpressAd(slot, new TTAdNative.NativeExpressAdListener() {
      @Override
      public void onError(int code, String message) {
        listener.onLoadResult("onAdLoadFail", new AdErrorInfo(code, message));
      }

      @Override
      public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        ecpmInfo = new MediationAdEcpmInfo(config.adnName);
        ecpm = "0";
        listener.onLoadResult("onAdLoad", null);
      }
    });
  }
}
