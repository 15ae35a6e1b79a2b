/*
 * Finds one aggregation config by mediation_id and, inside it, one network slot by media_id. It
 * returns that slot's fields together with the callback names registered for its rit type. It
 * returns null when the registry is empty, the config has no slots or either id has no match.
 */
package ad.debug;

import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import collection.CollectionUtils;
import model.AdnSlotConfig;
import model.CallbackConfig;
import model.MediationSlotConfig;
import registry.AdnRegistry;
import registry.RitTypeRegistry;
import jsbridge.BridgeContext;
import jsbridge.BridgeHandler;

/**
 * 聚合配置信息
 */
public final class MediationDetailHandler extends BridgeHandler {

    @Override
    public final Object handle(Object param, BridgeContext context) throws JSONException {
        JSONObject jsonObject = (JSONObject) param;

        // optString gives "" for a missing key, so a missing id matches only an entry whose id is
        // empty.
        String mediationId = jsonObject.optString("mediation_id");
        String mediaId = jsonObject.optString("media_id");

        List<MediationSlotConfig> mediationConfigs = AdnRegistry.mediationConfigs;
        if (CollectionUtils.isEmpty(mediationConfigs)) {
            return null;
        }

        // The loop keeps nowMediationConfig only on a match and resets it to null after each miss,
        // so a search that finds nothing ends with null. When ids repeat, the first match wins.
        Iterator<MediationSlotConfig> configIterator = mediationConfigs.iterator();
        MediationSlotConfig nowMediationConfig = null;
        while (configIterator.hasNext()) {
            nowMediationConfig = configIterator.next();
            // A config with a null id throws here.
            if (nowMediationConfig.id.equals(mediationId)) {
                break;
            }
            nowMediationConfig = null;
        }

        if (nowMediationConfig == null || CollectionUtils.isEmpty(nowMediationConfig.adnConfigs)) {
            return null;
        }

        // The same first-match search is used for the slot, with media_id.
        Iterator<AdnSlotConfig> adnIterator = nowMediationConfig.adnConfigs.iterator();
        AdnSlotConfig adnConfig = null;
        while (adnIterator.hasNext()) {
            adnConfig = adnIterator.next();
            if (adnConfig.mediaId.equals(mediaId)) {
                break;
            }
            adnConfig = null;
        }

        if (adnConfig == null) {
            return null;
        }

        JSONObject result = new JSONObject();

        JSONObject detail = new JSONObject();
        detail.put("media_id", adnConfig.mediaId);
        detail.put("rit_type", adnConfig.ritType);
        detail.put("adn_name", adnConfig.adnName);
        detail.put("sub_adtype", adnConfig.subAdType);
        detail.put("origin_type", adnConfig.originType);

        // callback_list is left out when the rit type has no callbacks.
        List<CallbackConfig> callbackList = RitTypeRegistry.getCallbacks(adnConfig.ritType);

        if (!CollectionUtils.isEmpty(callbackList)) {

            JSONArray callbackArr = new JSONArray();

            for (CallbackConfig itemCallback : callbackList) {
                callbackArr.put(itemCallback.name);
            }

            detail.put("callback_list", callbackArr);
        }

        result.put("detail", detail);
        result.put("code", 1);
        result.put("msg", "success");

        return result;
    }
}
