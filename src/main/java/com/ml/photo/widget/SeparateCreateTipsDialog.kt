/*
 * Builds the dialog body as styled text with two bold ranges and a red, non-underlined clickable
 * tail that opens WebActivity with a help URL. Close only dismisses; the video button shows
 * VideoTeachDialog from the host activity, then dismisses this dialog.
 */
package com.ml.photo.widget

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.View
import com.common.frame.base.BaseDialogFragment
import com.common.frame.extension.dpToPx
import com.common.frame.extension.navigateTo
import com.common.frame.extension.setSingleClick
import com.common.frame.utils.Res
import com.ml.photo.R
import com.ml.photo.constant.appInfo
import com.ml.photo.databinding.DialogSeparateCreateTipsBinding
import com.ml.photo.ui.web.WebActivity

class SeparateCreateTipsDialog : BaseDialogFragment<DialogSeparateCreateTipsBinding>() {
    override fun initListener() {
        binding.btnClose.setSingleClick {
            dismissAllowingStateLoss()
        }
        binding.btnVideoTeach.setSingleClick {
            VideoTeachDialog().show(activity)
            dismissAllowingStateLoss()
        }
    }

    override fun initView() {
        val builder = SpannableStringBuilder()
        builder.append(Res.getString(R.string.desc_separate_delete_tips_content))
        val linkSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                navigateTo(WebActivity::class.java, Bundle().apply {
                    putString("title", "")
                    putString("url", appInfo.dataDictionary.helpnt)
                })
            }

            // Replaces the default link style with red text and no underline.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.RED
                ds.isUnderlineText = false
            }
        }
        // Offsets count characters of the appended string: this range bolds indices 18 through 24
        // and the next bolds 52 through 58, each seven characters because the end is exclusive.
        builder.setSpan(StyleSpan(Typeface.BOLD), 18, 25, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(StyleSpan(Typeface.BOLD), 52, 59, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The link covers the last seven characters, so with a 60-character string it spans
        // indices 53 to 59.
        builder.setSpan(
            linkSpan,
            builder.length - 7,
            builder.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvContent.text = builder
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun getLayoutId(): Int = R.layout.dialog_separate_create_tips

    override fun getMargin(): Int = 60.dpToPx()
}
