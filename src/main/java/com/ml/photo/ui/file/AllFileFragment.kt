/*
 * Lists every imported file in one place and imports new files of any kind. The tools dialog
 * offers import options. Choosing one stores that option's picker action in handleEvent and
 * requests permission under the "all" category. Image and video pickers hand back paths in a
 * callback, while the audio, document and other-file pickers answer through onActivityResult by
 * request code. Every route ends in addFile or addFileList with a target directory, a file type
 * and isAll = true.
 */
package com.ml.photo.ui.file

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.ToastUtils
import com.common.frame.bean.FileInfo
import com.common.frame.extension.navigateForResult
import com.common.frame.utils.FileSelectUtil
import com.common.frame.utils.ScreenUtil
import com.ml.photo.R
import com.ml.photo.bean.CommonItem
import com.ml.photo.constant.Constant
import com.ml.photo.databinding.FragmentFileBinding
import com.ml.photo.manager.DialogManager
import com.ml.photo.manager.PictureManager
import com.ml.photo.ui.file.adapter.AllFileAdapter
import com.ml.photo.ui.file.audio.AudioListActivity
import com.ml.photo.ui.file.document.DocumentListActivity
import com.ml.photo.util.PrivacyUtil

class AllFileFragment : BaseFileFragment<FileViewModel, FragmentFileBinding>() {
    override val category: String = "all"

    override fun layoutId(): Int {
        return R.layout.fragment_file
    }

    override fun initView() {
        adapter = AllFileAdapter()
        binding.recyclerView.adapter = adapter
        (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        recyclerView.layoutManager = layoutManager
        val emptyView =
            layoutInflater.inflate(R.layout.item_empty, recyclerView, false).apply {
                // Explicit LayoutParams replace those from inflate, so the placeholder spans the
                // full screen width and the list's height.
                val width = ScreenUtil.getScreenWidth(requireContext())
                layoutParams = ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT)
            }
        adapter.setEmptyView(emptyView)
    }

    override fun loadData() {
        // super.loadData runs first, then the view model loads files of all categories.
        super.loadData()
        viewModel.loadAllFile()
    }

    override fun initData() {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK, such as a cancelled picker, imports nothing.
        if ((Activity.RESULT_OK == resultCode)) {
            when (requestCode) {
                // Audio files picked in AudioListActivity
                11 -> {
                    // AudioListActivity returns FileInfo parcelables and only their filePath
                    // values are kept. For example, two picked files become a two-entry path list
                    // saved under Constant.audioPath.
                    val list: ArrayList<FileInfo>? =
                        data?.getParcelableArrayListExtra("list")
                    list?.let { infoList ->
                        val pathList = ArrayList<String>()
                        pathList.addAll(infoList.map {
                            it.filePath
                        })
                        addFileList(
                            dir = Constant.audioPath,
                            list = pathList,
                            fileType = FileSelectUtil.FILE_TYPE_AUDIO,
                            isAll = true
                        )
                    }
                }

                // Documents picked in DocumentListActivity
                13 -> {
                    // DocumentListActivity returns plain path strings, so they go to addFileList
                    // unchanged. A missing extra imports nothing.
                    data?.getStringArrayListExtra("list")?.let { pathList ->
                        addFileList(
                            dir = Constant.docPath,
                            list = pathList,
                            fileType = FileSelectUtil.FILE_TYPE_DOCUMENT,
                            isAll = true
                        )
                    }

                }

                // Any other file picked through the system picker
                14 -> {
                    try {
                        // The system picker returns one Uri, which PrivacyUtil.getPath turns into
                        // a file path. A null Uri or null path silently skips the import.
                        data?.data?.let {
                            // Files of any kind from this route are stored under Constant.docPath
                            // as FILE_TYPE_DOCUMENT.
                            PrivacyUtil.getPath(context, it)?.let { file ->
                                addFile(
                                    dir = Constant.docPath,
                                    path = file,
                                    fileType = FileSelectUtil.FILE_TYPE_DOCUMENT,
                                    isAll = true
                                )
                            }
                        }
                    } catch (e: Exception) {
                        // Any exception thrown while resolving or adding the file ends in this
                        // toast instead of propagating.
                        ToastUtils.showShort("导入文件失败")
                    }
                }
            }
        }
    }

    override fun showFileToolsDialog() {
        // The labels double as keys, because the when below matches on them. Renaming an item
        // therefore means changing its branch as well.
        val list = mutableListOf(
            CommonItem(R.drawable.ic_image, "导入图片"),
            CommonItem(R.drawable.ic_image, "导入音频"),
            CommonItem(R.drawable.ic_video, "导入视频"),
            CommonItem(R.drawable.ic_doc, "导入文档"),
            CommonItem(R.drawable.ic_other, "导入其他文件"),
        )
        DialogManager.showFileToolsDialog(this, list) {
            when (it) {
                "导入图片" -> {
                    // Each import option only stores its action in handleEvent and then calls
                    // viewModel.permission(category). The action is not run inside this callback.
                    handleEvent = {
                        PictureManager.openMultipleAlbum("导入图片") {
                            val pathList = ArrayList<String>()
                            // Paths come from each picker result's realPath; the video branch maps
                            // them the same way.
                            pathList.addAll(it.map { media ->
                                media.realPath
                            })
                            // Gallery picks never pass through onActivityResult; they are added
                            // straight from the picker callback.
                            addFileList(
                                dir = Constant.photoPath,
                                list = pathList,
                                fileType = FileSelectUtil.FILE_TYPE_PIC,
                                isAll = true
                            )
                        }
                    }
                    viewModel.permission(category)
                }

                "导入音频" -> {
                    // Audio and document choices open in-app lists whose results come back with
                    // request codes 11 and 13.
                    handleEvent = {
                        navigateForResult(
                            11,
                            AudioListActivity::class.java
                        )
                    }
                    viewModel.permission(category)
                }

                "导入视频" -> {
                    // Videos follow the same path as images but go to Constant.videoPath as
                    // FILE_TYPE_VIDEO.
                    handleEvent = {
                        PictureManager.selectVideo("导入视频") {
                            val pathList = ArrayList<String>()
                            pathList.addAll(it.map { media ->
                                media.realPath
                            })
                            addFileList(
                                dir = Constant.videoPath,
                                list = pathList,
                                fileType = FileSelectUtil.FILE_TYPE_VIDEO,
                                isAll = true
                            )
                        }
                    }
                    viewModel.permission(category)
                }

                "导入文档" -> {
                    handleEvent = {
                        navigateForResult(
                            13,
                            DocumentListActivity::class.java
                        )
                    }
                    viewModel.permission(category)
                }

                "导入其他文件" -> {
                    // Request code 14 ties the system picker's result to the Uri branch in
                    // onActivityResult.
                    handleEvent = {
                        PrivacyUtil.importOtherFile(
                            this,
                            14
                        )
                    }
                    viewModel.permission(category)
                }

                "新建文件夹" -> {
                    // Unlike the import options, this calls addFolder directly with an empty
                    // string and makes no permission request.
                    addFolder("")
                }
            }
        }
    }
}
