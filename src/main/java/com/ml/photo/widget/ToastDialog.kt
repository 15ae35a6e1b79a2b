/*
 * Shows a wrap-content, toast-style dialog that dismisses itself after duration milliseconds.
 */
package com.ml.photo.widget

import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.common.frame.base.BaseDialogFragment
import com.ml.photo.R
import com.ml.photo.databinding.DialogToastBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**toast提示*/
class ToastDialog : BaseDialogFragment<DialogToastBinding>() {

    /**
     * Milliseconds, 3000 by default. setContent and setDuration return this for chaining and must
     * run before initView reads these fields.
     */
    private var duration: Long = 3000
    private var content = ""

    override fun getLayoutId(): Int = R.layout.dialog_toast


    override fun getWidth(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun initListener() {

    }

    override fun initView() {
        binding.tvContent.text = content
        // The coroutine runs in the fragment's lifecycleScope, so it is cancelled if the dialog is
        // destroyed before the delay ends.
        lifecycleScope.launch {
            delay(duration)
            dismissAllowingStateLoss()
        }
    }

    fun setContent(content: String): ToastDialog {
        this.content = content
        return this
    }

    fun setDuration(duration: Long): ToastDialog {
        this.duration = duration
        return this
    }

}
