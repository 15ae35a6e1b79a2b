/*
 * Forwards a View click to a static handler chosen by kind. Kind 1 casts target to
 * FeedbackActivity and calls its right-button handler; any other kind does nothing.
 */
package com.ml.photo.ui.calculator;

import android.view.View;

import com.ml.photo.ui.feedback.FeedbackActivity;

/** Routes an activity's title-bar click to the handler selected by {@code kind}. */
public final class ActivityClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ActivityClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 1) {
            FeedbackActivity.onRightButtonClick((FeedbackActivity) target, view);
        }
    }
}
