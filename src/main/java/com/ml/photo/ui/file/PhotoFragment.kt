/*
 * Lists the files under Constant.photoPath and offers a tools dialog with three actions: import
 * several images from the album, take a photo, or create a folder in that path. Both media actions
 * follow the same order. The work is first handed to setHandleEvent, then viewModel.permission is
 * called with the "photo" category. The chosen media paths end up in addFileList or addFile as
 * picture files.
 */
package com.ml.photo.ui.file

import com.common.frame.utils.FileSelectUtil
import com.ml.photo.MyApp
import com.ml.photo.R
import com.ml.photo.bean.CommonItem
import com.ml.photo.constant.Constant
import com.ml.photo.databinding.FragmentFileBinding
import com.ml.photo.manager.DialogManager
import com.ml.photo.manager.PictureManager

/**
 * 图片管理
 */
class PhotoFragment : BaseFileFragment<FileViewModel, FragmentFileBinding>() {
    override val layoutId: Int
        get() = R.layout.fragment_file

    override fun initData() {

    }

    override fun loadData() {
        super.loadData()
        // Runs after the base class loadData, so the listing comes from the photo directory.
        viewModel.loadFile(Constant.photoPath)
    }

    /**
     * Passed to viewModel.permission as the category for both media actions.
     */
    override val category = "photo"

    override fun showFileToolsDialog() {
        val tempList =
            mutableListOf(
                CommonItem(R.drawable.icon_import_pic, "导入图片"),
                CommonItem(R.drawable.icon_camera, "拍照"),
                CommonItem(R.drawable.ic_folder, "新建文件夹"),
            )
        DialogManager.showFileToolsDialog(this, tempList) {
            run {
                // The dialog hands back the tapped item's label, so each branch must match the
                // text given to CommonItem above exactly; a label with no branch does nothing.
                when (it) {
                    "导入图片" -> {
                        setHandleEvent {
                            PictureManager.openMultipleAlbum("导入图片") {
                                //导入图片
                                addFileList(Constant.photoPath, it.map { media -> media.realPath }, FileSelectUtil.FILE_TYPE_PIC)
                            }
                        }
                        viewModel.permission(category)
                    }

                    "拍照" -> {
                        setHandleEvent {
                            PictureManager.openCamera("拍照") {
                                //图片
                                addFile(Constant.photoPath, it.realPath, FileSelectUtil.FILE_TYPE_PIC)
                            }
                            MyApp.canOpenLock = false
                        }
                        viewModel.permission(category)
                    }

                    "新建文件夹" -> {
                        addFolder(Constant.photoPath)
                    }
                }
            }

        }
    }
}
