/*
 * Starts a test load of one network slot for the debug page. execute reads media_id, then calls
 * the AdnTestLoader with the stored context, the slot config and a MediationCallbackListener that
 * refers back to this handler. The listener reports events and finishes the task. callbackSent
 * records that the task was completed, so later load results do not complete it again.
 */
package ad.debug;

import android.app.Activity;
import android.content.Context;

import java.util.Objects;

import org.json.JSONObject;

import host.ActivityHolder;
import model.AdnSlotConfig;
import tools.AdnTestLoader;
import jsbridge.AsyncJsonTask;
import jsbridge.ResultSender;

public final class MediaTestHandler extends AsyncJsonTask<JSONObject, JSONObject> {

    public final AdnTestLoader loader;
    public final AdnSlotConfig mediaConfig;
    public final ActivityHolder hostProvider;
    public final Context context;
    /**
     * Set by the listener after the first completion. Being volatile, its writes are visible
     * across threads.
     */
    public volatile boolean callbackSent = false;
    public final ResultSender callbackSender;
    public String mediaId;

    public MediaTestHandler(Context context, ResultSender callbackSender, AdnSlotConfig mediaConfig, AdnTestLoader loader, ActivityHolder hostProvider) {
        this.loader = loader;
        this.mediaConfig = mediaConfig;
        this.hostProvider = hostProvider;
        this.context = context;
        this.callbackSender = callbackSender;
    }

    @Override
    public final void execute(Object param) {
        JSONObject jsonObject = (JSONObject) param;
        if (this.context == null || jsonObject == null) {
            return;
        }
        this.mediaId = jsonObject.optString("media_id");
        jsonObject.optString("mediation_id");
        AdnSlotConfig mediaConfig = this.mediaConfig;
        AdnTestLoader loader = this.loader;
        if (loader != null) {
            // The stored context must be an Activity, or this cast throws.
            Activity activity = (Activity) this.context;
            // A null slot config throws here, before any load starts.
            Objects.requireNonNull(mediaConfig);
            loader.load(activity, mediaConfig, 0, 1, new MediationCallbackListener(this));
        }
    }
}
