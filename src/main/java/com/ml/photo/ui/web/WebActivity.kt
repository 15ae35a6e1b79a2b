/*
 * Opens a page in WebFragment inside this activity's container. startTo packs the url and title
 * into the intent, initView sets the title and adds the fragment once, and back presses go through
 * the page history first.
 */
package com.ml.photo.ui.web

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.common.frame.base.BaseActivity
import com.common.frame.base.BaseViewModel
import com.ml.photo.R
import com.ml.photo.databinding.ActivityWebBinding

/** A web page with a title: the extras "url" and "title", the page in a WebFragment. */
class WebActivity : BaseActivity<BaseViewModel, ActivityWebBinding>() {

    companion object {
        @JvmStatic
        fun startTo(context: Context?, url: String?, title: String?) {
            // A null context ends the call without doing anything.
            context ?: return
            context.startActivity(Intent(context, WebActivity::class.java).apply {
                putExtra("url", url)
                putExtra("title", title)
                // An intent started from a non-Activity context, such as the application, needs
                // FLAG_ACTIVITY_NEW_TASK.
                if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            })
        }

        /** A download on the page is handed to the system, which fetches the file. */
        @JvmStatic
        fun onDownloadStart(
            activity: WebActivity, url: String?, userAgent: String?, contentDisposition: String?,
            mimetype: String?, contentLength: Long
        ) {
            // The url alone goes out in an ACTION_VIEW intent.
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }

    override fun layoutId() = R.layout.activity_web

    override fun initView() {
        setToolbarTitle(intent.getStringExtra("title") ?: "")
        // After a configuration change the fragment manager restores the old fragment, so a new
        // one is added only when the container is empty.
        if (supportFragmentManager.findFragmentById(R.id.flContainer) == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.flContainer, WebFragment.newInstance(intent.getStringExtra("url") ?: ""))
                .commitNow()
        }
    }

    override fun initData() {}

    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.flContainer) as? WebFragment
        // Back leaves the screen only when the page has no history to return to.
        if (fragment?.goBack() != true) super.onBackPressed()
    }
}
