/*
 * Lists every registered ad network with adapter, SDK and manifest flags for a debug bridge call.
 * It returns null when the registry has no configs. Flags are 1 when present and 2 when absent.
 */
package ad.debug;

import android.content.Context;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import collection.CollectionUtils;
import model.AdnConfig;
import registry.AdnHelper;
import registry.AdnRegistry;
import jsbridge.BridgeContext;
import jsbridge.BridgeHandler;

/**
 * 平台简介
 */
public final class AdnIntroHandler extends BridgeHandler {

    public final Context context;

    public AdnIntroHandler(Context context) {
        this.context = context;
    }

    @Override
    public final Object handle(Object param, BridgeContext context) throws JSONException {
        JSONObject jsonObject = (JSONObject) param;

        // The param is cast but none of its values are used; the answer depends only on the
        // registry and the context.
        List<AdnConfig> configList = AdnRegistry.getAdnConfigs();

        if (CollectionUtils.isEmpty(configList)) {
            return null;
        }

        JSONArray adnArray = new JSONArray();

        for (AdnConfig config : configList) {
            JSONObject itemObj = new JSONObject();
            itemObj.put("adn_name", config.adnName);
            itemObj.put("adapter", AdnHelper.hasAdapter(config.adnName) ? 1 : 2);
            itemObj.put("sdk", AdnHelper.hasSdk(config.adnName) ? 1 : 2);

            if (AdnHelper.isCustom(config.adnName)) {
                // Custom networks skip the manifest check and get 0. Here that differs from
                // AdnDetailHandler, which reports 2 for them.
                itemObj.put("manifest", 0);
            } else {
                itemObj.put("manifest", AdnHelper.isManifestConfigured(this.context, config.adnName) ? 1 : 2);
            }

            adnArray.put(itemObj);
        }

        JSONObject result = new JSONObject();
        result.put("m_adn_intros", adnArray);
        result.put("code", 1);
        result.put("msg", "success");

        return result;
    }
}
