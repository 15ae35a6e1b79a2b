/*
 * Turns test-load events into messages for the debug pages. onAdEvent builds a text summary, with
 * ids, network name and eCPM on success or error codes on failure. It records pass or fail on the
 * slot config, pushes the state to the registered info activity if there is one, and sends
 * notifyCallbackInfo. onLoadResult sends the callback info and completes the handler's task with
 * resCode 1 or 0, but only while callbackSent is still false. Both methods cast the handler's host
 * provider or the registered activity to concrete activity classes.
 */
package ad.debug;

import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.tools.ui.webview.MediationRitDetailActivity;
import com.bytedance.tools.ui.webview.MediationRitInfoActivity;

import org.json.JSONException;
import org.json.JSONObject;

import listener.AdErrorInfo;
import listener.MediationAdListener;
import tools.DebugManager;
import tools.ResultActivityRef;

public final class MediationCallbackListener implements MediationAdListener {

    public final MediaTestHandler handler;

    @Override
    public final void onAdEvent(String callbackValue, AdErrorInfo error) {
        // For skip and dismiss the host provider must be a MediationRitDetailActivity, or the cast
        // throws.
        if ("onAdSkip".equals(callbackValue)) {
            ((MediationRitDetailActivity) handler.hostProvider).e.setVisibility(View.GONE);
        } else if ("onAdDismiss".equals(callbackValue)) {
            ((MediationRitDetailActivity) handler.hostProvider).e.setVisibility(View.GONE);
        }

        JSONObject callbackObj = new JSONObject();
        JSONObject mediaTestObj = new JSONObject();

        try {
            mediaTestObj.put("media_id", handler.mediaId);
            callbackObj.put("media_id", handler.mediaId);
            callbackObj.put("callbackValue", callbackValue);

            StringBuilder stringBuilder = new StringBuilder();

            // A null error counts as success. The message lists the rit id, the code id, the SDK
            // name from the eCPM info (empty when that info is null) and the eCPM, and the slot
            // gets testState 1.
            if (error == null) {

                stringBuilder.append("广告位id:")
                        .append(handler.loader.getRitId())
                        .append("\n")
                        .append("代码位id:")
                        .append(handler.loader.getCodeId())
                        .append("\n")
                        .append("adnName:");
                MediationAdEcpmInfo ecpmInfo = handler.loader.getEcpmInfo();
                stringBuilder.append(ecpmInfo == null ? "" : ecpmInfo.getSdkName())
                        .append("\n")
                        .append("ecpm:")
                        .append(handler.loader.getEcpm());

                if (handler.mediaConfig != null) {
                    handler.mediaConfig.testState = 1;
                }

                mediaTestObj.put("test", 1);
            } else {

                // On failure, the fixed code -9999 and "load失败" are followed by the network's own
                // code and message from the AdErrorInfo.
                stringBuilder.append("errorCode:")
                        .append(-9999)
                        .append("\n")
                        .append("errorMsg:")
                        .append("load失败")
                        .append("\n")
                        .append("thirdErrorCode:")
                        .append(error.code)
                        .append("\n")
                        .append("thirdErrorMsg:")
                        .append(error.message);

                if (handler.mediaConfig != null) {
                    handler.mediaConfig.testState = 2;
                }

                mediaTestObj.put("test", 2);
            }

            callbackObj.put("message", stringBuilder.toString());
        } catch (Exception ignored) { }

        // Any exception while filling the JSON is swallowed, so the objects below may be only
        // partly filled but are still sent.
        DebugManager.ActivityRef activityRef = DebugManager.DebugHolder.INSTANCE.activityRef;
        if (activityRef != null) {
            MediationRitInfoActivity rootView = (MediationRitInfoActivity) ((ResultActivityRef) activityRef).activity;

            rootView.b.c("notifyMediaIdTestState", mediaTestObj);
        }

        // Sent for every event, whether success or failure.
        handler.callbackSender.send("notifyCallbackInfo", callbackObj);
    }

    @Override
    public final void onLoadResult(String callbackValue, AdErrorInfo error) {
        // The success path leaves testState unchanged and sends nothing to the info page; the
        // message is empty.
        if (error == null) {
            JSONObject callbackObj = new JSONObject();
            JSONObject jsonObject = new JSONObject();

            try {
                callbackObj.put("media_id", handler.mediaId);
                callbackObj.put("callbackValue", callbackValue);
                callbackObj.put("message", "");

                jsonObject.put("resCode", 1);
                jsonObject.put("msg", "'广告加载成功'");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            handler.callbackSender.send("notifyCallbackInfo", callbackObj);

            // Only the first load result completes the task. Later results still send callback
            // info.
            if (!handler.callbackSent) {
                handler.callbackSent = true;
                handler.complete(jsonObject);
            }

        } else {

            // The slot is marked failed before the JSON is built, so the mark stays even if
            // building throws.
            if (handler.mediaConfig != null) {
                handler.mediaConfig.testState = 2;
            }

            JSONObject callbackObj = new JSONObject();
            JSONObject mediaTestObj = new JSONObject();

            JSONObject jsonObject = new JSONObject();

            try {
                mediaTestObj.put("media_id", handler.mediaId);
                callbackObj.put("media_id", handler.mediaId);
                callbackObj.put("callbackValue", callbackValue);

                StringBuilder stringBuilder = new StringBuilder();

                stringBuilder.append("errorCode:")
                        .append(-9999)
                        .append("\n")
                        .append("errorMsg:")
                        .append("load失败")
                        .append("\n")
                        .append("thirdErrorCode:")
                        .append(error.code)
                        .append("\n")
                        .append("thirdErrorMsg:")
                        .append(error.message);

                callbackObj.put("message", stringBuilder.toString());

                mediaTestObj.put("test", 2);

                jsonObject.put("resCode", 0);
                jsonObject.put("msg", "'广告加载失败'");

            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Failed load results also update the info page, in the same way as onAdEvent does.
            DebugManager.ActivityRef activityRef = DebugManager.DebugHolder.INSTANCE.activityRef;
            if (activityRef != null) {
                MediationRitInfoActivity rootView = (MediationRitInfoActivity) ((ResultActivityRef) activityRef).activity;

                rootView.b.c("notifyMediaIdTestState", mediaTestObj);
            }

            handler.callbackSender.send("notifyCallbackInfo", callbackObj);

            if (!handler.callbackSent) {
                handler.callbackSent = true;
                handler.complete(jsonObject);
            }
        }
    }

    public MediationCallbackListener(MediaTestHandler handler) {
        this.handler = handler;
    }
}
