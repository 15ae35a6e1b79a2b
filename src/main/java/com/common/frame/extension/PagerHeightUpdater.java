/*
 * Holds one static step: measure a page at its laid-out width with unbounded height and copy that
 * height into the pager's layout params. The private constructor means it is only used through
 * this static method.
 */
package com.common.frame.extension;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

/** The page-height step of updatePagerHeightForChild, posted through DeferredUiTask kind 0. */
public final class PagerHeightUpdater {
    private PagerHeightUpdater() {
    }

    /** Measures [page] at its width with free height and gives [pager] that height. */
    public static void measureAndUpdateHeight(View page, ViewPager2 pager) {
        page.measure(View.MeasureSpec.makeMeasureSpec(page.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        ViewGroup.LayoutParams params = pager.getLayoutParams();
        // getWidth() is 0 before the page's first layout, so this must run afterwards; reassigning
        // params requests a relayout, which is why it happens only on a change.
        if (params.height != page.getMeasuredHeight()) {
            params.height = page.getMeasuredHeight();
            pager.setLayoutParams(params);
        }
    }
}
