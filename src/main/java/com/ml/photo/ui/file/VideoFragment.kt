/*
 * Lists files under Constant.videoPath and offers a tools dialog to import videos, record a new
 * one with the system camera app, or create a folder. Importing hands its work to setHandleEvent
 * and then calls viewModel.permission with the "video" category. Recording first asks for audio
 * and camera permission through PermissionManager, and only inside that callback follows the same
 * setHandleEvent then viewModel.permission order. The capture intent uses request code 11, and
 * onActivityResult turns the returned uri into a file path and adds it as a video.
 */
package com.ml.photo.ui.file

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.provider.MediaStore
import com.common.frame.utils.FileSelectUtil
import com.ml.photo.MyApp
import com.ml.photo.R
import com.ml.photo.bean.CommonItem
import com.ml.photo.constant.Constant
import com.ml.photo.databinding.FragmentFileBinding
import com.ml.photo.manager.DialogManager
import com.ml.photo.manager.PermissionManager
import com.ml.photo.manager.PictureManager
import com.ml.photo.util.PrivacyUtil

/**
 * 视频管理
 */
class VideoFragment : BaseFileFragment<FileViewModel, FragmentFileBinding>() {
    override val layoutId: Int
        get() = R.layout.fragment_file

    override fun loadData() {
        super.loadData()
        viewModel.loadFile(Constant.videoPath)
    }

    override val category = "video"

    override fun showFileToolsDialog() {
        val tempList =
            mutableListOf(
                CommonItem(R.drawable.icon_video, "导入视频"),
                CommonItem(R.drawable.icon_luxiang, "录像"),
                CommonItem(R.drawable.ic_folder, "新建文件夹"),
            )
        DialogManager.showFileToolsDialog(this, tempList) {
            run {
                // Branches match the CommonItem labels exactly; any other label is ignored.
                when (it) {
                    "导入视频" -> {
                        setHandleEvent {
                            PictureManager.selectVideo("导入视频") { list ->
                                //导入视频
                                addFileList(
                                    Constant.videoPath,
                                    list.map { item -> item.realPath },
                                    FileSelectUtil.FILE_TYPE_VIDEO
                                )
                            }
                        }
                        viewModel.permission(category)
                    }

                    "录像" -> {
                        PermissionManager.requirePermission(
                            arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA),
                            "录像"
                        ) {
                            setHandleEvent {
                                //录像
                                val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
                                // Quality 1 asks for high quality and the limit is in seconds, so
                                // recording stops at 60 seconds.
                                intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1)
                                intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 60)
                                // Request code 11 must match the branch in onActivityResult, or
                                // the recorded video is never added.
                                startActivityForResult(intent, 11)
                                MyApp.canOpenLock = false
                            }
                            viewModel.permission(category)
                        }
                    }

                    "新建文件夹" -> {
                        addFolder(Constant.videoPath)
                    }
                }
            }

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed captures are ignored. Inside, a missing intent, a missing uri, or a
        // path PrivacyUtil cannot resolve each ends without adding anything.
        if (Activity.RESULT_OK == resultCode) {
            when (requestCode) {
                //录像
                11 -> {
                    data?.run {
                        val originUri = this.data ?: return@run
                        val videoPath = PrivacyUtil.getPath(context, originUri)
                        videoPath?.run {
                            addFile(Constant.videoPath, this, FileSelectUtil.FILE_TYPE_VIDEO)
                        }
                    }
                }
            }
        }

    }

    override fun initData() {

    }
}
