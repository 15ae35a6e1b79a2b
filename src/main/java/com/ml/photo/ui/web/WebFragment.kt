/*
 * Shows the page at its "url" argument in a WebView with JavaScript on, and tracks load state
 * through a WebViewClient. The loading bar shows from page start to page finish. A main-frame
 * error reveals loadingIcon, whose click goes through WebClickDispatcher to onErrorRetry. goBack
 * lets the activity route back presses into the page history.
 */
package com.ml.photo.ui.web

import android.graphics.Bitmap
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import com.common.frame.base.BaseActivity
import com.common.frame.base.BaseFragment
import com.common.frame.base.BaseViewModel
import com.common.frame.web.WebClickDispatcher
import com.common.frame.web.WebDownloadListener
import com.ml.photo.R
import com.ml.photo.databinding.FragmentWebBinding

/** Loads the argument "url"; a failed load shows the retry icon, a tap on it loads again. */
class WebFragment : BaseFragment<BaseViewModel, FragmentWebBinding>() {

    companion object {
        /**
         * Create the fragment this way: initView reads "url" through requireArguments, which
         * throws when no arguments were set.
         */
        fun newInstance(url: String) = WebFragment().apply { arguments = bundleOf("url" to url) }

        @JvmStatic
        fun onErrorRetry(fragment: WebFragment, view: View) {
            // The icon is hidden before the reload, and a new main-frame error shows it again.
            view.visibility = View.GONE
            fragment.binding.webView.reload()
        }
    }

    override fun layoutId() = R.layout.fragment_web

    override fun initView() {
        binding.loadingIcon.setOnClickListener(WebClickDispatcher(this, 3))
        (activity as? BaseActivity<*, *>)?.let { binding.webView.setDownloadListener(WebDownloadListener(it, 1)) }
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                binding.loadingBar.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                binding.loadingBar.visibility = View.GONE
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                // Errors from sub-resources such as images are ignored; only a failed page load
                // shows the retry icon.
                if (request?.isForMainFrame == true) binding.loadingIcon.visibility = View.VISIBLE
            }
        }
        binding.webView.loadUrl(requireArguments().getString("url") ?: "")
    }

    /**
     * Returns whether it went back, so the caller knows whether the press was used.
     */
    fun goBack() = binding.webView.canGoBack().also { if (it) binding.webView.goBack() }
}
