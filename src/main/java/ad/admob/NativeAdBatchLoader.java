/*
 * Splits one native ad request into single-ad loads, one new NativeAdLoader per ad the slot asks
 * for. Each loader is built with this batch loader and the host function that getHostFunction
 * returns at that moment.
 */
package ad.admob;

import android.content.Context;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;

import adapter.AdAdapter;
import slot.AdapterSlot;

/**
 * 原生广告 - 批量加载广告
 */
public final class NativeAdBatchLoader extends AdAdapter {
    public ArrayList adList = new ArrayList();
    public AtomicInteger pendingCount = new AtomicInteger();

    @Override
    public final void load(Context context, AdapterSlot adSlot) {
        if (context == null) {
            return;
        }

        // Each call clears the list and sets the counter to the slot's ad count, so a repeat load
        // starts a fresh batch. A null context returns earlier without any notice.
        adList.clear();
        pendingCount.set(adSlot.getAdCount());
        AdmobUtils.applyAudioConfig(adSlot);
        for (int i = 0; i < adSlot.getAdCount(); i++) {
            Function<SparseArray<Object>, Object> currentDispatcher = getHostFunction();
            new NativeAdLoader(adSlot, this, currentDispatcher).loadNativeAd(context.getApplicationContext());
        }
    }
}
