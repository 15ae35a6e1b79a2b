/*
 * Plays a bundled raw video on a SurfaceView inside a dialog, and closes when playback ends or the
 * close icon is tapped. The player's life follows the surface: surfaceCreated builds and prepares
 * a MediaPlayer, while surfaceDestroyed and onDismiss release it, so mPlayer is null whenever no
 * player exists. Once the video size is known, onVideoSizeChanged resizes the surface to the
 * video's aspect ratio and centers it in the container.
 */
package com.ml.photo.widget

import android.content.DialogInterface
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Handler
import android.view.Gravity
import android.view.SurfaceHolder
import androidx.constraintlayout.widget.ConstraintLayout
import com.common.frame.base.BaseDialogFragment
import com.common.frame.extension.dpToPx
import com.ml.photo.R
import com.ml.photo.databinding.DialogVideoTeachBinding

class VideoTeachDialog: BaseDialogFragment<DialogVideoTeachBinding>(),
    SurfaceHolder.Callback,
    MediaPlayer.OnVideoSizeChangedListener{

    var mPlayer: MediaPlayer? = null
    var path: String =""


    override fun getLayoutId(): Int {
        return R.layout.dialog_video_teach
    }

    override fun getMargin(): Int {
        return 30.dpToPx()
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun initListener() {
        binding.surfaceView.holder.addCallback(this)
        binding.ivClose.setOnClickListener { dismiss() }

    }


    /**
     * An android.resource URI built from the package name and the raw resource id, which
     * setDataSource opens through the context.
     */
    override fun initView() {
        //视频相对路径
        path = "android.resource://" + this.context?.packageName +
                "/" + R.raw.ml_privacy
        binding.surfaceView.holder?.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Stops and releases the player before the base dismissal so playback does not outlive the
        // dialog; nulling it also makes any pending delayed start skip.
        mPlayer?.let {
            it.stop()
            it.release()
            mPlayer = null
        }
        super.onDismiss(dialog)
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
            mPlayer = MediaPlayer()
            // Size callbacks come to this dialog so the surface can be resized once the video
            // dimensions are decoded.
            mPlayer!!.setOnVideoSizeChangedListener(this)
            mPlayer?.apply {
                // 设置播放流的类型
                setAudioStreamType(AudioManager.STREAM_MUSIC)
                // 设置显示容器
                setDisplay(holder)
                // 设置播放完后的监听
                setOnCompletionListener { _ ->
                    dismissAllowingStateLoss()
                }

                // 设置路径
                try {
                    setDataSource(this@VideoTeachDialog.requireContext(), Uri.parse(path))
                    // prepare() blocks until the source is ready, so start is scheduled only after
                    // it returns.
                    prepare()
                    // A player released or replaced in the meantime is not started.
                    Handler().postDelayed(Runnable { if (mPlayer === this) start() }, 300)
                }catch (e:Exception){

                }

            }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {

    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        // The player goes with its surface; surfaceCreated builds a new one when the surface is back.
        mPlayer?.release()
        mPlayer = null

    }
    override fun onVideoSizeChanged(mp: MediaPlayer?, width: Int, height: Int) {
            // 获取播放器的宽高（一般来说容器大小都是大于播放器大小）
            val surfaceWidth: Int = binding.surfaceView.width
            val surfaceHeight: Int = binding.surfaceView.height

            // 获取视频的宽高
            val videoWidth = width.toFloat()
            val videoHeight = height.toFloat()

            // 获取适配比例
            val scale: Double = (videoWidth / surfaceWidth).coerceAtLeast(videoHeight / surfaceHeight).toDouble()

            // 缩放后的视频大小
            val scaleWidth = Math.ceil(videoWidth / scale).toInt()
            val scaleHeight = Math.ceil(videoHeight / scale).toInt()
            // 设置video的宽高自适应屏幕
            val params: ConstraintLayout.LayoutParams =
                ConstraintLayout.LayoutParams(scaleWidth, scaleHeight)
            // Constraining all four sides to the container centers the resized surface.
            params.topToTop = binding.clContainer.id
            params.leftToLeft = binding.clContainer.id
            params.rightToRight = binding.clContainer.id
            params.bottomToBottom = binding.clContainer.id
            binding.surfaceView.layoutParams = params

    }
}
