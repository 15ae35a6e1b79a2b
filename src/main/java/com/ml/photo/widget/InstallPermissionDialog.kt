/*
 * A centered dialog that shows a guide image, passes the settings tap to a caller-supplied
 * listener and opens a web page playing a video. Callers attach the listener with setOnListener,
 * which returns the dialog for chaining.
 */
package com.ml.photo.widget

import android.content.Context
import android.view.Gravity
import com.bumptech.glide.Glide
import com.common.frame.base.BaseDialog
import com.common.frame.extension.dpToPx
import com.common.frame.extension.setSingleClick
import com.common.frame.utils.ScreenUtil
import com.common.frame.web.BaseWebActivity
import com.ml.photo.R
import com.ml.photo.databinding.DialogInstallPermissionBinding

class InstallPermissionDialog(context: Context) : BaseDialog<DialogInstallPermissionBinding>(context) {

    /**
     * Nullable; with no listener set, the settings button does nothing.
     */
    var listener: OnListener? = null

    override fun initListener() {
        mBinding.tvGoToSet.setSingleClick {
            listener?.goToSet()
        }
        mBinding.tvWatchVideo.setSingleClick {
            // Opens BaseWebActivity with the video address and a page title.
            BaseWebActivity.startTo(context, "http://cdn.example/dun/dist/wzyy.mp4", "操作视频")
        }
    }

    override fun initView() {
        // Width is the screen width minus 60 dp, e.g. 1080 px at 3x density gives 1080 - 180 = 900
        // px.
        setWidthHeight((ScreenUtil.getScreenWidth(context) - 60.dpToPx()))

        Glide.with(mBinding.ivGuide.context)
            .load(R.mipmap.ic_max_size_tips)
            .into(mBinding.ivGuide)
    }

    override val layoutId: Int
        get() = R.layout.dialog_install_permission
    override val gravity: Int
        get() = Gravity.CENTER

    fun setOnListener(listener: OnListener): InstallPermissionDialog{
        this.listener = listener
        return this
    }

    interface OnListener{
        fun goToSet()
    }

}
