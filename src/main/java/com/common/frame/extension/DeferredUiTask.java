/*
 * Performs one of three deferred UI updates on two stored objects, whose types depend on kind:
 * remeasure a ViewPager2's height from a View, call j_2.d0 with a Bitmap, or refresh a
 * BannerViewPager with a List.
 */
package com.common.frame.extension;

import android.graphics.Bitmap;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.sigmob.sdk.videoAd.j_2;
import com.zhpan.bannerview.BannerViewPager;

import java.util.List;

public final class DeferredUiTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public DeferredUiTask(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // Nothing is checked before the casts, so first and second must match the kind given to
        // the constructor; any kind other than 0 or 1 is treated as the banner refresh.
        switch (kind) {
            case 0:
                PagerHeightUpdater.measureAndUpdateHeight((View) first, (ViewPager2) second);
                break;
            case 1:
                j_2.d0((j_2) first, (Bitmap) second);
                break;
            default:
                ((BannerViewPager) first).refreshData((List) second);
                break;
        }
    }
}
