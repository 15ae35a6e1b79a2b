/*
 * Returns every rit type group with the ids of its aggregation configs for the debug page. It
 * returns null when there are no groups. Each group becomes an object holding rit_type and a list
 * of {id} entries.
 */
package ad.debug;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import collection.CollectionUtils;
import model.MediationSlotConfig;
import model.MediationGroup;
import registry.AdnRegistry;
import jsbridge.BridgeContext;
import jsbridge.BridgeHandler;

/**
 * 广告位类型list
 */
public final class RitTypeListHandler extends BridgeHandler {

    @Override
    public final Object handle(Object param, BridgeContext context) throws JSONException {
        JSONObject jsonObject = (JSONObject) param;

        List<MediationGroup> ritTypeList = AdnRegistry.getRitTypeGroups();

        if (CollectionUtils.isEmpty(ritTypeList)) {
            return null;
        }

        JSONArray ritTypeArray = new JSONArray();

        for (MediationGroup nowRitType : ritTypeList) {

            JSONObject nowRitTypeObj = new JSONObject();
            nowRitTypeObj.put("rit_type", nowRitType.ritType);

            JSONArray feedIdArr = new JSONArray();

            // A group's config list must not be null. An empty list gives an empty
            // mediation_id_list.
            for (MediationSlotConfig mediationConfig : nowRitType.mediationConfigs) {
                JSONObject idObj = new JSONObject();
                idObj.put("id", mediationConfig.id);
                feedIdArr.put(idObj);
            }

            nowRitTypeObj.put("mediation_id_list", feedIdArr);

            ritTypeArray.put(nowRitTypeObj);

        }

        JSONObject result = new JSONObject();

        // Groups keep the order in which the registry returns them.
        result.put("rit_type_list", ritTypeArray);
        result.put("code", 1);
        result.put("msg", "success");

        return result;
    }
}
