/*
 * Either shows a ToastBean on any BaseActivity when kind is 0, or, for any other kind, passes a
 * List to DocumentListActivity.onDocumentListChanged.
 */
package com.common.frame.base;

import androidx.lifecycle.Observer;

import com.common.frame.bean.ToastBean;
import com.ml.photo.ui.file.document.DocumentListActivity;

import java.util.List;

public final class ToastListObserver implements Observer {
    public final int kind;
    public final BaseActivity activity;

    public ToastListObserver(BaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object objectValue) {
        // Kind and activity type must agree: a non-zero kind on an activity that is not a
        // DocumentListActivity throws ClassCastException.
        switch (kind) {
            case 0:
                activity.showToast((ToastBean) objectValue);
                break;
            default:
                ((DocumentListActivity) activity).onDocumentListChanged((List) objectValue);
                break;
        }
    }
}
