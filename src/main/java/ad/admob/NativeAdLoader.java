/*
 * Loads one AdMob unified native ad and later shows it inside a container the host supplies.
 * loadNativeAd builds an AdLoader whose UnifiedAdLoadedListener writes the loaded ad into
 * nativeAd. A host call with code 8159 runs bindViews, which wraps the container's children in a
 * UnifiedNativeAdView, registers the asset views by id and attaches whatever nativeAd holds at
 * that time, so the load has to finish before the bind for an ad to appear. Host calls arrive
 * either as a SparseArray through applyFunction or as a ValueSet through call, which converts it
 * first.
 */
package ad.admob;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.adapter.admob.R;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.List;
import java.util.function.Function;

import adapter.AdAdapter;
import ad.util.ValueUtils;
import convert.SlotConverter;
import convert.ValueSetConverter;
import slot.AdapterSlot;
import slot.NativeViewIds;
import util.SparseArrays;

/**
 * 原生广告 - 单个原生广告
 */
public final class NativeAdLoader extends AdAdapter {
    /**
     * Written by host code 8109 and read back by 8120. Being volatile, a write on one thread is
     * seen by reads on others.
     */
    public volatile boolean active = false;
    public AdapterSlot adSlot;
    /** The ad that the last load gave, which a later bind shows. */
    public UnifiedNativeAd nativeAd;

    /**
     * Handles host calls by apiCode. 8159 binds the ad views, 8109 marks this loader active and
     * 8120 returns that flag. Every path except 8120 ends in ValueUtils.defaultValue(valueType).
     */
    @Override
    public final <T> T applyFunction(int apiCode, SparseArray<Object> params, Class<T> valueType) {
        if (apiCode == 8159) {
            // 绑定原生广告视图
            Activity activity = ValueUtils.resolve(params.get(20033), Activity.class, null);
            ViewGroup adContainer = ValueUtils.resolve(params.get(8067), ViewGroup.class, null);
            List<View> clickActionViews = ValueUtils.resolve(params.get(8068), List.class, null);
            List<View> creativeViews = ValueUtils.resolve(params.get(8069), List.class, null);
            NativeViewIds nativeViewIds = AdmobUtils.buildConfig(
                    SlotConverter.convert(ValueUtils.resolve(params.get(8071), Object.class, null)));
            bindViews(activity, adContainer, nativeViewIds);
        } else if (apiCode == 8109) {
            active = true;
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public final void run() {
                }
            });
        } else if (apiCode == 8120) {
            return (T) Boolean.valueOf(active);
        }

        return ValueUtils.defaultValue(valueType);
    }

    @Override
    public final <T> T call(int apiCode, ValueSet valueSet, Class<T> valueType) {
        // Converts the ValueSet into a SparseArray so that both entry points share one dispatch.
        return applyFunction(apiCode, ValueSetConverter.toSparseArray(valueSet), valueType);
    }

    public final void bindViews(Context context, ViewGroup adContainer, NativeViewIds nativeViewIds) {
        // Falls back to the container's own context. adContainer is dereferenced here, so it must
        // not be null.
        if (context == null) {
            context = adContainer.getContext();
        }

        if (context == null) {
            Log.i("TTMediationSDK", "admob feed context is null");
            return;
        }

        UnifiedNativeAdView unifiedNativeAdView;

        // A UnifiedNativeAdView as the first child means an earlier bind already wrapped this
        // container. That wrapper is reused and no children move, so binding twice does not nest
        // wrappers.
        if (adContainer.getChildCount() != 0
                && (adContainer.getChildAt(0) instanceof UnifiedNativeAdView)) {
            unifiedNativeAdView = (UnifiedNativeAdView) adContainer.getChildAt(0);
        } else {
            unifiedNativeAdView = new UnifiedNativeAdView(context);
            unifiedNativeAdView.setTag(R.id.tt_mediation_admob_developer_view_root_tag_key, "tt_admob_native_view_root_tag");

            // Every existing child moves into the wrapper, in its order, with its own layout params
            // and is tagged, so it can be told apart from the wrapper root.
            while (adContainer.getChildCount() > 0) {
                // Always taking index 0 walks the children front to back. Each child must leave
                // its parent before addView takes it, or Android throws. removeViewInLayout
                // detaches the child without requesting a new layout pass.
                View adContainerChildView = adContainer.getChildAt(0);
                adContainer.removeViewInLayout(adContainerChildView);
                if (adContainerChildView != null) {
                    adContainerChildView.setTag(R.id.tt_mediation_admob_developer_view_tag_key, "tt_admob_native_view_tag");
                    unifiedNativeAdView.addView(adContainerChildView, adContainerChildView.getLayoutParams());
                }
            }

            // The loop has already emptied the container. The wrapper is then added with -1, -1,
            // which is MATCH_PARENT for both width and height.
            adContainer.removeAllViews();
            adContainer.addView(unifiedNativeAdView, -1, -1);
        }

        // Ids are searched under the container, whose tree now includes the moved children inside
        // the wrapper. An id with no matching view registers null for that asset.
        unifiedNativeAdView.setHeadlineView(adContainer.findViewById(nativeViewIds.headlineId));
        unifiedNativeAdView.setAdvertiserView(adContainer.findViewById(nativeViewIds.advertiserId));
        unifiedNativeAdView.setBodyView(adContainer.findViewById(nativeViewIds.bodyId));
        unifiedNativeAdView.setCallToActionView(adContainer.findViewById(nativeViewIds.callToActionId));
        unifiedNativeAdView.setImageView(adContainer.findViewById(nativeViewIds.imageId));
        unifiedNativeAdView.setIconView(adContainer.findViewById(nativeViewIds.iconId));
        // A media view is built only when a media id is set and the host reports type 5. mediaType
        // stays 0 when there is no host function or it answers null, so for example a null answer
        // skips the MediaView entirely.
        if (nativeViewIds.mediaViewId != 0) {
            int mediaType = 0;
            if (hostFunction != null) {
                SparseArray valueMap = new SparseArray<>();
                // The query map is filled by SparseArrays.putMethod and passed to the host
                // function; its Integer answer becomes mediaType.
                SparseArrays.putMethod(6069, valueMap, -99999987, -99999985, Integer.class);
                Integer resolvedType = (Integer) hostFunction.apply(valueMap);
                if (resolvedType != null) {
                    mediaType = resolvedType;
                }
            }
            if (mediaType == 5) {
                // The view found under the media id must be a FrameLayout, or the assignment
                // throws. Its children are replaced by one new MediaView that fills it.
                FrameLayout frameLayout = adContainer.findViewById(nativeViewIds.mediaViewId);
                frameLayout.removeAllViews();
                MediaView mediaView = new MediaView(context);
                frameLayout.addView(mediaView, -1, -1);
                unifiedNativeAdView.setMediaView(mediaView);
            }
        }

        // Runs after every asset view is registered, so the ad is attached to the complete set of
        // views.
        unifiedNativeAdView.setNativeAd(nativeAd);
    }

    public NativeAdLoader(AdapterSlot adSlot, NativeAdBatchLoader batchLoader, Function valueProvider) {
        // The batch loader and the host function are handed to AdAdapter. The slot is kept for
        // loadNativeAd.
        super(batchLoader, valueProvider);
        this.adSlot = adSlot;
    }

    public final void loadNativeAd(Context context) {
        AdLoader.Builder builder = new AdLoader.Builder(context, adSlot.getAdUnitId());
        NativeAdOptions.Builder optionsBuilder = new NativeAdOptions.Builder();
        // The mute setting comes from the slot. If the slot carries its own NativeAdOptions, those
        // are used whole, and the options built here, mute setting included, are dropped.
        optionsBuilder.setVideoOptions(new VideoOptions.Builder().setStartMuted(adSlot.isMuted()).build());
        NativeAdOptions nativeAdOptions;
        if (adSlot.getNativeAdOptions() instanceof NativeAdOptions) {
            nativeAdOptions = (NativeAdOptions) adSlot.getNativeAdOptions();
        } else {
            nativeAdOptions = optionsBuilder.build();
        }

        // The listener writes the loaded ad back into this instance's nativeAd. NativeAdListener
        // handles the AdLoader's ad events.
        AdLoader adLoader = builder.forUnifiedNativeAd(new UnifiedAdLoadedListener(this)).withAdListener(new NativeAdListener()).withNativeAdOptions(nativeAdOptions).build();
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        adRequestBuilder.setRequestAgent("TT_SDK");
        // The content URL and the test device are added only when the slot gives a non-empty
        // value.
        if (!TextUtils.isEmpty(adSlot.getContentUrl())) {
            adRequestBuilder.setContentUrl(adSlot.getContentUrl());
        }

        if (!TextUtils.isEmpty(adSlot.getTestDeviceId())) {
            adRequestBuilder.addTestDevice(adSlot.getTestDeviceId());
        }

        if (adLoader != null) {
            adLoader.loadAd(adRequestBuilder.build());
        }
    }
}
