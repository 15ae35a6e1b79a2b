/*
 * Shows the audio section of the file browser, listing the contents of Constant.audioPath and
 * offering a tools dialog to import audio or create a folder. Importing registers a navigation
 * action with setHandleEvent, then calls viewModel.permission(category), and the action opens
 * AudioListActivity with request code 11. The recording branch asks for microphone permission and
 * opens the system recorder with request code 10. onActivityResult handles both codes and adds the
 * returned paths to the audio folder, so the codes used here and in onActivityResult must stay
 * paired.
 */
package com.ml.photo.ui.file.audio

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.provider.MediaStore
import com.blankj.utilcode.util.ToastUtils
import com.common.frame.bean.FileInfo
import com.common.frame.extension.navigateForResult
import com.common.frame.permission.PermissionHelper
import com.common.frame.utils.FileSelectUtil
import com.ml.photo.MyApp
import com.ml.photo.R
import com.ml.photo.bean.CommonItem
import com.ml.photo.constant.Constant
import com.ml.photo.databinding.FragmentFileBinding
import com.ml.photo.manager.DialogManager
import com.ml.photo.ui.file.BaseFileFragment
import com.ml.photo.ui.file.FileViewModel
import com.ml.photo.util.UriPathResolver

class AudioFragment : BaseFileFragment<FileViewModel, FragmentFileBinding>() {

    override val category: String = "audio"

    override fun layoutId() = R.layout.fragment_file

    /**
     * The base loading runs first, then this folder's listing is requested from
     * Constant.audioPath.
     */
    override fun loadData() {
        super.loadData()
        viewModel.loadFile(Constant.audioPath)
    }

    override fun initView() {
        super.initView()
    }

    override fun initData() {}

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled results are ignored for both request codes, as are results with null data.
        if (Activity.RESULT_OK == resultCode) {
            when (requestCode) {
                // Recording returned by the system sound recorder
                10 -> {
                    data?.data?.let { uri ->
                        val path = UriPathResolver.getPathFromUri(context, uri)
                        // A null or blank path means the returned Uri could not be resolved, so a
                        // toast is shown and nothing is added.
                        if (!path.isNullOrBlank()) {
                            addFile(Constant.audioPath, path, FileSelectUtil.FILE_TYPE_AUDIO)
                        } else {
                            ToastUtils.showShort("录音文件获取失败")
                        }
                    }
                }
                // Audio files picked in AudioListActivity
                11 -> {
                    // A null intent or a missing "list" extra adds nothing, and the "list" key
                    // must match the one AudioListActivity writes.
                    data?.let {
                        (it.getParcelableArrayListExtra<FileInfo>("list"))?.let { list ->
                            addFileList(Constant.audioPath, list.map { file -> file.filePath }, FileSelectUtil.FILE_TYPE_AUDIO)
                        }
                    }
                }
            }
        }
    }

    /**
     * Both permissions are requested together; the callback runs only when they are allowed, and a
     * refusal shows the no-permission dialog instead.
     */
    private fun showAudioPermission(callback: () -> Unit) {
        PermissionHelper.request(this, arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS)) {
            onAllow {
                callback()
            }
            onRefuse {
                DialogManager.showNoPermissionDialog(this@AudioFragment, "需要你打开麦克风权限")
            }
        }
    }

    override fun showFileToolsDialog() {
        val list = mutableListOf<CommonItem>().apply {
            this.add(CommonItem(R.drawable.icon_audio, "导入音频"))
            this.add(CommonItem(R.drawable.icon_menu_folder_add, "新建文件夹"))
        }
        DialogManager.showFileToolsDialog(this, list) {
            when (it) {
                "导入音频" -> {
                    // The navigation action is registered before viewModel.permission(category) is
                    // called, so it is in place before that call.
                    setHandleEvent {
                        navigateForResult(11, AudioListActivity::class.java)
                    }
                    viewModel.permission(category)
                }
                "新建文件夹" -> {
                    addFolder(Constant.audioPath)
                }
                "录音" -> {
                    showAudioPermission {
                        setHandleEvent {
                            // The flag is cleared before leaving for the external recorder and set
                            // back to true if starting it throws, for example when no app handles
                            // the action.
                            MyApp.canOpenLock = false
                            try {
                                val intent = Intent()
                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                intent.action = MediaStore.Audio.Media.RECORD_SOUND_ACTION
                                // Request code 10 is the one onActivityResult resolves into a file
                                // path.
                                startActivityForResult(intent, 10)
                            } catch (e: Exception) {
                                MyApp.canOpenLock = true
                                ToastUtils.showShort("无法使用录音功能")
                            }
                        }
                        viewModel.permission(category)
                    }
                }
            }
        }
    }
}
