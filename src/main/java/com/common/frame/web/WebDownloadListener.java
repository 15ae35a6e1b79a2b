/*
 * Passes each WebView download request, with its URL, user agent, content disposition, MIME type
 * and length, unchanged to a static handler on the activity class chosen by kind.
 */
package com.common.frame.web;

import android.webkit.DownloadListener;

import com.common.frame.base.BaseActivity;
import com.ml.photo.ui.web.WebActivity;

public final class WebDownloadListener implements DownloadListener {
    public final int kind;
    public final BaseActivity activity;

    public WebDownloadListener(BaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        // Kind 0 needs a BaseWebActivity and any other kind a WebActivity, or the cast throws
        // ClassCastException.
        switch (kind) {
            case 0:
                BaseWebActivity.handleDownloadStart((BaseWebActivity) activity, url, userAgent, contentDisposition, mimetype, contentLength);
                break;
            default:
                WebActivity.onDownloadStart((WebActivity) activity, url, userAgent, contentDisposition, mimetype, contentLength);
                break;
        }
    }
}
