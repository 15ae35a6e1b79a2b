/*
 * Shows a web page in a WebView. startTo packs the url and title into extras, and initView reads
 * them back and loads the page. The companion's static handlers serve the back button and
 * downloads, and Java callers can reach them too.
 */
package com.common.frame.web

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebViewClient
import com.common.frame.R
import com.common.frame.base.BaseActivity
import com.common.frame.base.BaseViewModel
import com.common.frame.databinding.ActivityBaseWebBinding

/** Shows the page of the extra "url" under the title of the extra "title". */
open class BaseWebActivity : BaseActivity<BaseViewModel, ActivityBaseWebBinding>() {

    override fun layoutId() = R.layout.activity_base_web

    override fun initData() {}

    override fun initView() {
        setToolbarTitle(intent.getStringExtra("title"))
        binding.webView.settings.javaScriptEnabled = true
        // A plain WebViewClient keeps followed links inside this WebView instead of sending them
        // to a browser.
        binding.webView.webViewClient = WebViewClient()
        binding.webView.setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
            handleDownloadStart(this, url, userAgent, contentDisposition, mimetype, contentLength)
        }
        // A missing url extra loads an empty string.
        binding.webView.loadUrl(intent.getStringExtra("url") ?: "")
    }

    override fun initListener() {
        backView.setOnClickListener { onWebBackClick(this, it) }
    }

    companion object {
        @JvmStatic
        fun startTo(context: Context, url: String, title: String) {
            val intent = Intent(context, BaseWebActivity::class.java).putExtra("url", url).putExtra("title", title)
            // Starting an activity from a non-activity context requires FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        /** Goes back in the page history, or closes the page at its start. */
        @JvmStatic
        fun onWebBackClick(activity: BaseWebActivity, view: View) {
            // Back walks the WebView history first, and only at its first page does it close the
            // activity.
            if (activity.binding.webView.canGoBack()) activity.binding.webView.goBack() else activity.finish()
        }

        /** Hands a download to the system (a browser). */
        @JvmStatic
        fun handleDownloadStart(
            activity: BaseWebActivity, url: String, userAgent: String, contentDisposition: String,
            mimetype: String, contentLength: Long
        ) {
            // Only the url is used: ACTION_VIEW hands it to whatever app handles it.
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }
}
