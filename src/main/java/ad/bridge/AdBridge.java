/*
 * Adapts an ad-loading implementation to the Bridge protocol. A call or applyFunction with id 8241
 * builds AdParams from the argument map, stores them with a wrapped callback, and then either
 * hands this bridge back through the callback or starts loadAd. Most query and report methods then
 * pack a SparseArray, with an operation code under -99999987 and the expected result class under
 * -99999985, and send it through the stored callback. The callback field is the shared state:
 * while it is null, queries return empty defaults and reports send nothing. Subclasses supply
 * loadAd.
 */
package ad.bridge;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import model.AdParams;
import proxy.BridgeBase;
import proxy.FunctionWrapper;
import proxy.ValueConverter;
import ad.util.ValueUtils;

public abstract class AdBridge extends BridgeBase implements Bridge {

    // 0 when built by the default constructor, 1 when built with params and callback
    public final int kind;
    /**
     * Set by the two-argument constructor or replaced on each 8241 call; while it is null, every
     * callback-based method falls back to its default.
     */
    public Function callback;
    /**
     * Read by getRequestId and getExtras, which both return null while this is unset.
     */
    public AdParams adParams;

    public AdBridge() {
        this.kind = 0;
    }

    public AdBridge(AdParams adParams, Function callback) {
        this.kind = 1;
        this.callback = callback;
        this.adParams = adParams;
    }

    /**
     * Called from applyFunction with the Context resolved from key 8009 and freshly built params,
     * only when the bidding_token extra is not the string "true".
     */
    public abstract void loadAd(Context context, AdParams adParams);

    @Override
    public Object applyFunction(int id, SparseArray args, Class type) {
        // Any other id does nothing here and null is returned.
        if (id == 8241) {
            Context context = ValueUtils.resolve(args.get(8009), Context.class, null);
            SparseArray<Object> params = ValueConverter.toSparseArray(ValueUtils.resolve(args.get(8424), Object.class, null));
            AdParams adParams = new AdParams(params);
            // Params and callback are overwritten on each call, so a second 8241 request replaces
            // the state left by the first.
            this.adParams = adParams;
            this.callback = FunctionWrapper.wrap(adParams.getCallback());
            Map<String, Object> extra = adParams.getExtraMap();
            // A missing extra map and a non-String bidding_token both count as an empty token, so
            // only the exact string "true" takes the bidding branch.
            String biddingToken = extra != null && extra.get("bidding_token") instanceof String
                    ? (String) extra.get("bidding_token") : "";
            if (TextUtils.equals(biddingToken, "true")) {
                if (this.callback != null) {
                    // In the bidding branch no load happens; the bridge itself goes back to the
                    // callback under key 8043 with operation 8138, and nothing is sent if the
                    // callback is null.
                    SparseArray adBridge = new SparseArray();
                    adBridge.put(-99999987, 8138);
                    adBridge.put(-99999985, null);
                    adBridge.put(8043, this);
                    this.callback.apply(adBridge);
                }
            } else {
                this.loadAd(context, adParams);
            }
        }

        return null;
    }

    public final String getRequestId() {
        return this.adParams != null ? this.adParams.getRequestId() : null;
    }

    public final String getBidToken() {
        if (this.callback != null) {
            SparseArray adBridge = new SparseArray();
            adBridge.put(-99999987, 8137);
            adBridge.put(-99999985, String.class);
            // The reply is cast to String, so a non-String reply throws ClassCastException, and a
            // null reply comes back as null rather than the empty string used when no callback is
            // set.
            return (String) this.callback.apply(adBridge);
        } else {
            return "";
        }
    }

    public final double getPrice() {
        if (this.callback != null) {
            SparseArray adBridge = new SparseArray();
            adBridge.put(-99999987, 8143);
            adBridge.put(-99999985, Double.class);
            Double price = (Double) this.callback.apply(adBridge);
            // A null Double from the callback becomes 0.0 instead of failing on unboxing.
            return price == null ? 0.0D : price.doubleValue();
        } else {
            return 0.0D;
        }
    }

    public final Object getExtras() {
        return this.adParams != null ? this.adParams.getExtras() : null;
    }

    public final Function getAdAdapter() {
        if (this.callback != null) {
            SparseArray adBridge = new SparseArray();
            adBridge.put(-99999987, 8127);
            adBridge.put(-99999985, Object.class);
            Object adapter = this.callback.apply(adBridge);
            // The raw adapter object returned by the callback is wrapped as a Function before it
            // is returned.
            return FunctionWrapper.wrap(adapter);
        } else {
            return null;
        }
    }

    public final boolean isValid() {
        if (this.callback != null) {
            SparseArray adBridge = new SparseArray();
            adBridge.put(-99999987, 8110);
            adBridge.put(-99999985, Boolean.class);
            Boolean result = (Boolean) this.callback.apply(adBridge);
            // A null Boolean maps to false, the same result as having no callback; isBidding and
            // isReady follow this rule for their own operation codes.
            return result == null ? false : result.booleanValue();
        } else {
            return false;
        }
    }

    public final boolean isBidding() {
        if (this.callback != null) {
            SparseArray adBridge = new SparseArray();
            adBridge.put(-99999987, 8136);
            adBridge.put(-99999985, Boolean.class);
            Boolean result = (Boolean) this.callback.apply(adBridge);
            return result == null ? false : result.booleanValue();
        } else {
            return false;
        }
    }

    public final boolean isReady() {
        if (this.callback != null) {
            SparseArray adBridge = new SparseArray();
            adBridge.put(-99999987, 8141);
            adBridge.put(-99999985, Boolean.class);
            Boolean result = (Boolean) this.callback.apply(adBridge);
            return result == null ? false : result.booleanValue();
        } else {
            return false;
        }
    }

    public final void setAdListener(Function adListener) {
        if (this.callback != null) {
            SparseArray adBridge = new SparseArray();
            adBridge.put(-99999987, 8112);
            adBridge.put(-99999985, Void.class);
            // A FunctionWrapper is replaced by its delegate, so the callback receives the
            // underlying object rather than the wrapper.
            Object listener = adListener;
            if (adListener instanceof FunctionWrapper) {
                listener = ((FunctionWrapper) adListener).delegate;
            }

            adBridge.put(8303, listener);
            // -1 and an empty string fill keys 8014 and 8015, the same keys reportFailure fills
            // with a real code and message.
            adBridge.put(8014, -1);
            adBridge.put(8015, "");
            this.callback.apply(adBridge);
        }

    }

    /**
     * The winner payload goes to notifier rather than the stored callback, so notifier must be
     * non-null. The unwrapped notifier is then forwarded as a one-item list through sendBidResults
     * when a callback exists.
     */
    public final void reportWin(Function winner, Function notifier) {
        SparseArray bridge = new SparseArray();
        bridge.put(-99999987, 8128);
        bridge.put(-99999985, Void.class);
        Object winnerTarget = winner;
        if (winner instanceof FunctionWrapper) {
            winnerTarget = ((FunctionWrapper) winner).delegate;
        }

        bridge.put(8035, winnerTarget);
        Object notifierTarget = notifier;
        if (notifier instanceof FunctionWrapper) {
            notifierTarget = ((FunctionWrapper) notifier).delegate;
        }

        notifier.apply(bridge);
        if (this.callback != null) {
            List ls = new ArrayList();
            ls.add(notifierTarget);
            this.sendBidResults(ls);
        }

    }

    public final void reportFailure(int code, String message) {
        if (this.callback != null) {
            SparseArray adBridge = new SparseArray();
            adBridge.put(-99999987, 8108);
            adBridge.put(-99999985, Void.class);
            adBridge.put(8014, code);
            adBridge.put(8015, message);
            this.callback.apply(adBridge);
        }

    }

    /**
     * results is iterated only when a callback exists and must then be non-null. Each
     * FunctionWrapper element is replaced by its delegate and other elements are kept in order, so
     * [wrapper(a), b] is sent as [a, b].
     */
    public final void sendBidResults(List results) {
        if (this.callback != null) {
            SparseArray adBridge = new SparseArray();
            adBridge.put(-99999987, 8107);
            adBridge.put(-99999985, Object.class);
            ArrayList unwrapped = new ArrayList();
            Iterator iterator = results.iterator();

            while (iterator.hasNext()) {
                Object item = iterator.next();
                if (item instanceof FunctionWrapper) {
                    item = ((FunctionWrapper) item).delegate;
                }

                unwrapped.add(item);
            }

            adBridge.put(8303, unwrapped);
            this.callback.apply(adBridge);
        }

    }

    public final void reportPrice(double price) {
        if (this.callback != null) {
            SparseArray adBridge = new SparseArray();
            adBridge.put(-99999987, 8111);
            adBridge.put(-99999985, Void.class);
            adBridge.put(8016, price);
            this.callback.apply(adBridge);
        }

    }

    public final void sendStatus(String status) {
        if (this.callback != null) {
            SparseArray adBridge = new SparseArray();
            adBridge.put(-99999987, 8207);
            adBridge.put(-99999985, Void.class);
            adBridge.put(8058, status);
            this.callback.apply(adBridge);
        }

    }

    public final void sendMessage(String message) {
        // Null or empty messages are dropped before the callback check, unlike sendStatus, which
        // forwards any value.
        if (!TextUtils.isEmpty(message)) {
            if (this.callback != null) {
                SparseArray adBridge = new SparseArray();
                adBridge.put(-99999987, 8208);
                adBridge.put(-99999985, Void.class);
                adBridge.put(8058, message);
                this.callback.apply(adBridge);
            }

        }
    }

    public final void reportCode(int code) {
        if (this.callback != null) {
            SparseArray adBridge = new SparseArray();
            adBridge.put(-99999987, 8209);
            adBridge.put(-99999985, Void.class);
            adBridge.put(8060, code);
            this.callback.apply(adBridge);
        }

    }

    @Override
    public Object call(int id, ValueSet args, Class type) {
        // Converts the ValueSet to a SparseArray so that both entry points share the dispatch in
        // applyFunction.
        return this.applyFunction(id, ValueConverter.toSparseArray(args), type);
    }

    @Override
    public final SparseArray get() {
        // Both switch branches do the same thing, exposing values() as a SparseArray; because
        // values() returns null here, get returns null unless a subclass overrides values().
        SparseArray empty = null;
        switch (this.kind) {
            case 0: {
                ValueSet set = this.values();
                return set != null ? set.sparseArray() : empty;
            }
            default: {
                ValueSet set = this.values();
                return set != null ? set.sparseArray() : empty;
            }
        }
    }

    @Override
    public ValueSet values() {
        return null;
    }
}
