package com.common.frame.base;

import androidx.lifecycle.Observer;

import com.common.frame.bean.Data;
import com.common.frame.lifecycle.ActivityStateType;
import com.ml.photo.ui.unlock.BaseUnlockActivity;

public final class ActivityStateObserver implements Observer {
    public final int kind;
    public final BaseActivity activity;

    public ActivityStateObserver(BaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object objectValue) {
        // Kind 0 expects a Data value. Every other kind casts the activity to BaseUnlockActivity
        // and the value to ActivityStateType, so a mismatched pair throws ClassCastException.
        switch (kind) {
            case 0:
                BaseActivity.handleDataEvent(activity, (Data) objectValue);
                break;
            default:
                BaseUnlockActivity.onActivityStateChanged((BaseUnlockActivity) activity, (ActivityStateType) objectValue);
                break;
        }
    }
}
