/*
 * Loads and shows one AdMob rewarded ad. load stores the slot and the host function in fields,
 * then builds an inner RewardedAdSession whose constructor reads both, so they must be set before
 * the session exists. The session creates and loads the RewardedAd and answers host codes: 8113
 * shows the ad on the given activity, while 8120 and 8121 report its state. A null context reports
 * failure 80001 instead.
 */
package ad.admob;

import android.app.Activity;
import android.content.Context;
import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.JProtect;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;

import java.util.concurrent.Callable;
import java.util.function.Function;

import adapter.AdAdapter;
import ad.util.ValueUtils;
import convert.ValueSetConverter;
import slot.AdapterSlot;

/**
 * 激励广告
 */
public final class RewardedAdLoader extends AdAdapter {
    public AdapterSlot adSlot;
    public Function<SparseArray<Object>, Object> valueProvider;

    @Override
    public final void load(Context context, AdapterSlot adSlot) {
        if (context != null) {
            this.adSlot = adSlot;
            this.valueProvider = getHostFunction();
            new RewardedAdSession().loadAd(context.getApplicationContext());
        } else {
            notifyLoadFail(80001, "context is null or adSlotValueSet is null");
        }
    }
    
    public final class RewardedAdSession extends AdAdapter {
        public RewardedAd rewardedAd;
        public RewardedShowCallback showCallback = new RewardedShowCallback();
        
        public RewardedAdSession() {
            // Reads the outer fields that load has just set. A session built before load would
            // receive nulls.
            super(RewardedAdLoader.this.adSlot, RewardedAdLoader.this.valueProvider);
        }
        
        @Override
        public final ValueSet values() {
            return null;
        }
        
        @Override
        public final <T> T applyFunction(int apiCode, SparseArray<Object> params, Class<T> valueType) {
            if (apiCode == 8113) {
                // 展示广告
                Activity activity = ValueUtils.resolve(params.get(20033), Activity.class, null);
                if (activity != null) {
                    showAd(activity);
                }
            } else if (apiCode != 8109) {
                if (apiCode == 8120) {
                    // True while no RewardedAd object exists, which means before loadAd has run.
                    return (T) Boolean.valueOf(rewardedAd == null);
                }
                if (apiCode == 8121) {
                    // 判断广告是否准备好展示
                    return (T) isReadyStatusForProto2(getAdStatus(), params, valueType);
                }
            }

            return ValueUtils.defaultValue(valueType);
        }

        @Override
        public final <T> T call(int apiCode, ValueSet valueSet, Class<T> valueType) {
            return applyFunction(apiCode, ValueSetConverter.toSparseArray(valueSet), valueType);
        }
        
        public final Integer getAdStatus() {
            Callable<Boolean> adLoadCheck = new Callable<Boolean>() {
                @Override
                public final Boolean call() {
                    return rewardedAd.isLoaded();
                }
            };
            // 2 when an ad object exists and isLoaded, checked on the main thread, returns true. 4
            // otherwise, which includes the case before loadAd.
            return (rewardedAd != null && AdmobUtils.callOnMainThread(adLoadCheck)) ? 2 : 4;
        }
        
        @JProtect
        public final void loadAd(Context context) {
            // The ad object exists from the moment loading starts. From then on 8120 reports
            // false, even if the load later fails.
            this.rewardedAd = new RewardedAd(context, RewardedAdLoader.this.getAdUnitId());
            AdmobUtils.applyAudioConfig(RewardedAdLoader.this.adSlot);
            RewardedLoadCallback loadCallback = new RewardedLoadCallback();
            rewardedAd.loadAd(new AdRequest.Builder().build(), loadCallback);
        }
        
        @JProtect
        public final void showAd(Activity activity) {
            if (rewardedAd != null) {
                // Every show uses the same showCallback instance.
                rewardedAd.show(activity, showCallback);
            }
        }
    }
}
