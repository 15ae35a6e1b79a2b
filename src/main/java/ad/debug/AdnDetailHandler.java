/*
 * Answers a debug bridge request with the versions and setup checks for one ad network config. For
 * custom networks both versions come from one AdnHelper.getCustomVersions pair, first for the SDK
 * and second for the adapter. Other networks use separate lookups followed by SdkUtils range
 * checks. Those results set sdkAvailable and adapterAvailable, which then drive the 1/2 flags and
 * the tip texts. The response always carries code 1 and "success", with an empty detail when the
 * config is null.
 */
package ad.debug;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import model.AdnConfig;
import model.AdnValue;
import registry.AdnHelper;
import tools.SdkUtils;
import jsbridge.BridgeContext;
import jsbridge.BridgeHandler;

/**
 * 平台配置信息
 */
public final class AdnDetailHandler extends BridgeHandler {

    public final AdnConfig adnConfig;
    public final Context appContext;

    /**
     * Overwritten on every handle call, so both fields hold the result of the last request.
     */
    public boolean sdkAvailable;
    public boolean adapterAvailable;

    public AdnDetailHandler(AdnConfig config, Context context) {
        this.adnConfig = config;
        this.appContext = context;
    }

    @Override
    public final Object handle(Object param, BridgeContext context) throws JSONException {
        JSONObject jsonObject = (JSONObject) param;

        JSONObject detail = new JSONObject();

        JSONObject adnDetailObj = new JSONObject();

        AdnConfig adnConfig = this.adnConfig;
        if (adnConfig != null) {
            // An empty app id or key is shown as "-".
            detail.put("app_id", TextUtils.isEmpty(adnConfig.appId) ? "-" : adnConfig.appId);
            detail.put("app_key", TextUtils.isEmpty(adnConfig.appKey) ? "-" : adnConfig.appKey);

            String adnVersion;
            if (AdnHelper.isCustom(adnConfig.adnName)) {
                AdnValue adnValue = AdnHelper.getCustomVersions(adnConfig.adnName);
                if (adnValue == null) {
                    this.sdkAvailable = false;
                    adnVersion = "未找到";
                } else {
                    this.sdkAvailable = true;
                    // Any pair that is found counts as supported; no range check is made.
                    adnVersion = (String) adnValue.first;
                }
            } else {
                adnVersion = AdnHelper.getSdkVersion(adnConfig.adnName);
                if (TextUtils.isEmpty(adnVersion)) {
                    this.sdkAvailable = false;
                    adnVersion = "未找到";
                } else {
                    // A found version can still fall outside the supported range, which later
                    // gives sdk 2 and the out-of-range tip.
                    this.sdkAvailable = SdkUtils.isSdkVersionSupported(adnConfig.adnName, adnVersion);
                }
            }

            detail.put("adn_version", adnVersion);

            String adapterVersion;
            if (AdnHelper.isCustom(adnConfig.adnName)) {
                AdnValue adapterValue = AdnHelper.getCustomVersions(adnConfig.adnName);
                if (adapterValue == null) {
                    this.adapterAvailable = false;
                    adapterVersion = "未找到";
                } else {
                    this.adapterAvailable = true;
                    adapterVersion = (String) adapterValue.second;
                }
            } else {
                adapterVersion = AdnHelper.getAdapterVersion(adnConfig.adnName);
                if (TextUtils.isEmpty(adapterVersion)) {
                    this.adapterAvailable = false;
                    adapterVersion = "未找到";
                } else {
                    this.adapterAvailable = SdkUtils.isAdapterVersionSupported(adnConfig.adnName, adapterVersion);
                }
            }

            detail.put("adapter_version", adapterVersion);

            // 1 means available and 2 means not. For example, an SDK that is found but unsupported
            // gives sdk 2 and adn_tip "版本号不在支持范围".
            detail.put("adapter", this.adapterAvailable ? 1 : 2);
            detail.put("sdk", this.sdkAvailable ? 1 : 2);
            // Custom networks skip the manifest check and always get 2 here.
            detail.put("manifest", ((AdnHelper.isCustom(adnConfig.adnName) ? false : AdnHelper.isManifestConfigured(appContext, adnConfig.adnName))) ? 1 : 2);

            detail.put("adn_tip", sdkAvailable ? "版本号在支持范围内" : "版本号不在支持范围");
            detail.put("adapter_tip", !adapterAvailable ? "版本号不在支持范围" : "版本号在支持范围内");
        }

        // A null config still returns success with an empty detail object.
        adnDetailObj.put("detail", detail);
        adnDetailObj.put("code", 1);
        adnDetailObj.put("msg", "success");

        return adnDetailObj;
    }
}
