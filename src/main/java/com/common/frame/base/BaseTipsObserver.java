/*
 * Forwards a LiveData value to a BaseActivity or a BaseFragment, the pair chosen at construction
 * by kind, casting both target and value to the types that branch expects.
 */
package com.common.frame.base;

import androidx.lifecycle.Observer;

import com.common.frame.bean.TipsEvent;

public final class BaseTipsObserver implements Observer {
    public final int kind;
    public final Object target;

    public BaseTipsObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object objectValue) {
        // Kind 0 wants a String loading message and an activity; any other kind wants a TipsEvent
        // and a fragment, and a mismatched pair throws ClassCastException.
        switch (kind) {
            case 0:
                ((BaseActivity) target).showLoading((String) objectValue);
                break;
            default:
                BaseFragment.handleTipsEvent((BaseFragment) target, (TipsEvent) objectValue);
                break;
        }
    }
}
