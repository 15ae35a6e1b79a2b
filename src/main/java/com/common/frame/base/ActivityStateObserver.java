package com.common.frame.base;

import androidx.lifecycle.Observer;

import com.common.frame.bean.Data;
import com.common.frame.lifecycle.ActivityManager;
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
        // Kind 0 expects a Data value. Every other kind casts the value to ActivityStateType and, on
        // BACKGROUND, the activity to BaseUnlockActivity, so a mismatched pair throws ClassCastException.
        switch (kind) {
            case 0:
                activity.handleEvent(((Data) objectValue).getAction(), ((Data) objectValue).getResult());
                break;
            default:
                if ((ActivityStateType) objectValue == ActivityStateType.BACKGROUND && ActivityManager.INSTANCE.getCurrentActivity() instanceof BaseUnlockActivity) ((BaseUnlockActivity) activity).noUnlock();
                break;
        }
    }
}
