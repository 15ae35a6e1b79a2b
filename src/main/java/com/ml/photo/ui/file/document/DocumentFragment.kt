/*
 * Shows the document category of the file screen, loading its entries from Constant.docPath and
 * offering a tools dialog to import documents, import other files or create a folder. Both imports
 * require the manage-storage permission and then launch a picker with request code 10 or 11.
 * onActivityResult matches those codes and hands the chosen paths to addFileList or addFile under
 * the same directory. Each import action is stored with setHandleEvent and then
 * viewModel.permission(category) is called, so that order must be kept whenever a new import entry
 * is added.
 */
package com.ml.photo.ui.file.document

import android.app.Activity
import android.content.Intent
import com.blankj.utilcode.util.ToastUtils
import com.common.frame.extension.navigateForResult
import com.common.frame.utils.FileSelectUtil
import com.ml.photo.MyApp
import com.ml.photo.R
import com.ml.photo.bean.CommonItem
import com.ml.photo.constant.Constant
import com.ml.photo.databinding.FragmentFileBinding
import com.ml.photo.manager.DialogManager
import com.ml.photo.manager.PermissionManager
import com.ml.photo.ui.file.BaseFileFragment
import com.ml.photo.ui.file.FileViewModel
import com.ml.photo.util.PrivacyUtil

class DocumentFragment : BaseFileFragment<FileViewModel, FragmentFileBinding>() {

    /**
     * This value is passed to viewModel.permission for every import action.
     */
    override val category: String = "file"

    override fun layoutId(): Int {
        return R.layout.fragment_file
    }

    override fun initData() {

    }

    override fun initView() {
        super.initView()
    }

    override fun loadData() {
        super.loadData()
        viewModel.loadFile(Constant.docPath)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (Activity.RESULT_OK == resultCode) {
            when (requestCode) {
                // Code 10 comes from DocumentListActivity, which returns several paths in the
                // "list" extra; a null intent or a missing list adds nothing.
                10 -> {
                    if (data != null) {
                        val list = data.getStringArrayListExtra("list")
                        if (list != null) {
                            addFileList(
                                Constant.docPath,
                                list,
                                FileSelectUtil.FILE_TYPE_DOCUMENT
                            )
                        }
                    }
                }
                // Code 11 returns one Uri, which is turned into a file path first. A null Uri or
                // path is skipped without a message, while any exception, including one thrown by
                // addFile, shows the import-failed toast.
                11 -> {
                    if (data != null) {
                        try {
                            val uri = data.data
                            if (uri != null) {
                                val path = PrivacyUtil.getPath(context, uri)
                                if (path != null)
                                    addFile(
                                        Constant.docPath,
                                        path,
                                        FileSelectUtil.FILE_TYPE_DOCUMENT
                                    )
                            }
                        } catch (e: Exception) {
                            ToastUtils.showShort("导入文件失败")
                        }
                    }
                }
            }
        }
    }

    override fun showFileToolsDialog() {
        val list = mutableListOf(
            CommonItem(R.drawable.ic_file_doc, "导入文档"),
            CommonItem(R.drawable.ic_file_other, "导入其他文件"),
            CommonItem(R.drawable.ic_dialog_file_folder, "新建文件夹")
        )
        DialogManager.showFileToolsDialog(this, list) {
            // The choice arrives as the label text, so each branch must match its CommonItem label
            // exactly or the tap does nothing.
            when (it) {
                "导入文档" -> {
                    setHandleEvent {
                        PermissionManager.requireManageStoragePermission("导入文档") {
                            navigateForResult(10, DocumentListActivity::class.java)
                        }
                    }
                    viewModel.permission(category)
                }
                "导入其他文件" -> {
                    setHandleEvent {
                        PermissionManager.requireManageStoragePermission("导入其他文件") {
                            MyApp.canOpenLock = false
                            PrivacyUtil.importOtherFile(this, 11)
                        }
                    }
                    viewModel.permission(category)
                }
                "新建文件夹" -> {
                    // Folder creation runs directly, with no permission check.
                    addFolder(Constant.docPath)
                }
            }
        }
    }

}
