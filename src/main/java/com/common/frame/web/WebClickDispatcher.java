/*
 * Forwards a click and its view to one of five static handlers, chosen by the kind given at
 * construction: a web screen's back action, a calculator action, a frequency setting, a web
 * fragment's error retry, or i_2.t.
 */
package com.common.frame.web;

import android.view.View;

import com.ml.photo.ui.calculator.CalculatorActivity;
import com.ml.photo.ui.mine.FrequencySetActivity;
import com.ml.photo.ui.web.WebFragment;
import com.sigmob.sdk.newInterstitial.i_2;

/** Routes a click to the handler selected by {@code kind}. */
public final class WebClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public WebClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // target is cast to the class that owns the chosen handler; every kind above 3 goes to
        // i_2.t, so it needs an i_2 target.
        switch (kind) {
            case 0:
                BaseWebActivity.onWebBackClick((BaseWebActivity) target, view);
                break;
            case 1:
                CalculatorActivity.onActionClick((CalculatorActivity) target, view);
                break;
            case 2:
                FrequencySetActivity.onEveryBootClick((FrequencySetActivity) target, view);
                break;
            case 3:
                WebFragment.onErrorRetry((WebFragment) target, view);
                break;
            default:
                i_2.t((i_2) target, view);
                break;
        }
    }
}
