/*
 * Hands a LiveData value to a fragment: kind 0 passes a String message to
 * BaseFragment.handleMessageEvent, and any other kind replaces the list in a
 * PrivacyAccessFragment's adapter.
 */
package com.common.frame.base;

import androidx.lifecycle.Observer;

import com.ml.photo.ui.privacy.PrivacyAccessFragment;

import java.util.List;

public final class FragmentObserver implements Observer {
    public final int kind;
    public final BaseFragment fragment;

    public FragmentObserver(BaseFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object objectValue) {
        // Because of the cast in the default branch, fragments of other types must use kind 0.
        switch (kind) {
            case 0:
                BaseFragment.handleMessageEvent(fragment, (String) objectValue);
                break;
            default:
                ((PrivacyAccessFragment) fragment).getAdapter().setList((List) objectValue);
                break;
        }
    }
}
