/*
 * Shows the contents of one encrypted folder, lets the user sort by timestamp, switch between a
 * three-column grid and a list, select items and export, move, rename, share or delete them, and
 * imports new files into the folder. initData reads the folder bean from the intent, initView
 * derives folderPath from it and asks FileViewModel to load both that folder and its parent, and
 * the results come back by action name through handleEvent. Selection lives on each FileBean's
 * check flag, and the operation bar is shown while something is selected. Importing starts with
 * viewModel.permission, whose answer decides whether the tools dialog opens directly, after a
 * rewarded ad, or not at all. Picked files reach addFile or addFileList either through picker
 * callbacks or through onActivityResult request codes, while MyApp.canOpenLock is cleared before
 * handing off to outside apps and set again in onResume.
 */
package com.ml.photo.ui.file.folder

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.ToastUtils
import com.common.frame.base.BaseActivity
import com.common.frame.bean.FileInfo
import com.common.frame.extension.navigateForResult
import com.common.frame.extension.navigateTo
import com.common.frame.extension.setSingleClick
import com.common.frame.utils.FileSelectUtil
import com.common.frame.utils.FileUtil
import com.common.frame.utils.ScreenUtil
import com.luck.picture.lib.entity.LocalMedia
import com.ml.photo.MyApp
import com.ml.photo.R
import com.ml.photo.bean.CommonItem
import com.ml.photo.bean.FileBean
import com.ml.photo.bean.FileOperateBean
import com.ml.photo.bean.PermissionBean
import com.ml.photo.constant.Constant
import com.ml.photo.constant.isMember
import com.ml.photo.constant.rewardFreeAddCount
import com.ml.photo.databinding.ActivityFolderBinding
import com.ml.photo.http.NetManager
import com.ml.photo.listener.AdListener
import com.ml.photo.manager.AdManager
import com.ml.photo.manager.DialogManager
import com.ml.photo.manager.PermissionManager
import com.ml.photo.manager.PictureManager
import com.ml.photo.ui.file.FileViewModel
import com.ml.photo.ui.file.PreviewPhotoActivity
import com.ml.photo.ui.file.adapter.FileAdapter
import com.ml.photo.ui.file.adapter.FileOperateAdapter
import com.ml.photo.ui.file.audio.AudioListActivity
import com.ml.photo.ui.file.audio.PlayAudioActivity
import com.ml.photo.ui.file.document.DocumentListActivity
import com.ml.photo.ui.vip.VipActivity
import com.ml.photo.util.PrivacyUtil
import com.ml.photo.util.UriPathResolver
import com.ml.photo.widget.WatchUnlockDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

class FolderActivity : BaseActivity<FileViewModel, ActivityFolderBinding>() {
    /**
     * Folder being shown, read from the "data" extra; if the extra is missing this stays null and
     * the string template in initView writes the text "null" into folderPath.
     */
    var bean: FileBean? = null
    /**
     * Passed unchanged to viewModel.permission, viewModel.deduct and NetManager.reportClick; empty
     * when the intent has no "category" extra.
     */
    var category: String = ""

    /**
     * Starts false, so the first list shown is newest first; onSortClick flips it and handleEvent
     * reads it for every later load.
     */
    var isAsc = false
    /**
     * False means the three-column grid; it also sets each item's itemType, 2 for grid and 1 for
     * list, in onLayoutToggleClick and handleEvent.
     */
    var isLinear = false

    lateinit var adapter: FileAdapter
    lateinit var fileOperateAdapter: FileOperateAdapter
    /**
     * Entries in fixed order; showFileOperateView enables or disables them by index, so index 2
     * must stay the rename entry and index 3 the share entry.
     */
    lateinit var fileOperateItems: MutableList<FileOperateBean>

    /**
     * Directory of the folder's contents, built as bean.path + separator + bean.encryptedName; for
     * example parent "/x/photo" and encrypted name "ab" give "/x/photo/ab".
     */
    var folderPath = ""
    /**
     * Listing of the parent directory, stored by the "folder" branch of handleEvent; moveFile
     * picks destination folders from it.
     */
    var fileList: List<FileBean> = ArrayList()

    override fun layoutId() = R.layout.activity_folder

    override fun showTitleBar() = false

    override fun fitsSystemWindows() = false

    /**
     * fileOperateItems must be filled here before initView builds FileOperateAdapter from it.
     */
    override fun initData() {
        bean = intent.getParcelableExtra("data")
        category = intent.getStringExtra("category") ?: ""
        fileOperateItems = mutableListOf(
            FileOperateBean(R.drawable.op_export, "导出至手机"),
            FileOperateBean(R.drawable.op_move, "移动"),
            FileOperateBean(R.drawable.op_rename, "重命名"),
            FileOperateBean(R.drawable.op_share, "分享"),
            FileOperateBean(R.drawable.op_delete, "删除")
        )
    }

    /**
     * Reads adapter and fileOperateAdapter, so it must run after initView has assigned these
     * lateinit fields, or the access throws.
     */
    override fun initListener() {
        binding.tvSelectAll.setOnClickListener { onSelectAllClick() }
        binding.ivLayout.setOnClickListener { onLayoutToggleClick() }
        // The answer comes back as the "permission" event in handleEvent, which decides whether
        // the import tools open.
        binding.btnImport.setSingleClick {
            //检查导入权限
            viewModel.permission(category)
        }
        binding.llSort.setOnClickListener { onSortClick() }
        adapter.setOnItemClickListener { _, _, position ->
            onFileItemClick(position)
        }
        adapter.setOnItemChildClickListener { _, view, position ->
            onFileCheckClick(view, position)
        }
        fileOperateAdapter.setOnItemClickListener { _, view, position ->
            onFileOperateItemClick(view, position)
        }
    }

    override fun initView() {
        setToolbarTitle(bean?.name)
        adapter = FileAdapter()
        binding.rvFile.adapter = adapter
        (binding.rvFile.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding.rvFile.layoutManager = GridLayoutManager(this, 3)
        val view = layoutInflater.inflate(R.layout.layout_empty, binding.rvFile, false)
        // The explicit screen width makes the empty view span the row instead of one grid column.
        view.layoutParams = ViewGroup.LayoutParams(ScreenUtil.getScreenWidth(this), ViewGroup.LayoutParams.MATCH_PARENT)
        adapter.setEmptyView(view)
        folderPath = "${bean?.path}${File.separator}${bean?.encryptedName}"
        fileOperateAdapter = FileOperateAdapter(fileOperateItems)
        binding.rvOperate.adapter = fileOperateAdapter
        // The first load fills the list for this folder; the second passes the parent path with
        // the "folder" tag, the same name as the handleEvent branch that stores fileList for
        // moveFile.
        viewModel.loadFolderFile(folderPath)
        viewModel.loadFile(bean?.path ?: "", "folder")
    }

    /**
     * The label doubles as state: while it reads "全选" a tap checks every item and shows the bar
     * with rename and share disabled, since several items may now be selected; any other label
     * unchecks everything and hides the bar. Nothing happens when the list is empty.
     */
    private fun onSelectAllClick(){
        if (adapter.data.isEmpty()) return
        if (binding.tvSelectAll.text == "全选") {
            checkAll(true)
            binding.tvSelectAll.text = "全不选"
            showFileOperateView(false)
        } else {
            checkAll(false)
            binding.tvSelectAll.text = "全选"
            hideFileOperateView()
        }
    }

    /**
     * Flips the layout, rewrites every item's itemType so the adapter builds the matching row
     * view, and replaces the layout manager; the grid icon is shown while isLinear is false.
     */
    fun onLayoutToggleClick() {
        isLinear = !isLinear
        binding.ivLayout.setImageResource(
            if (!isLinear) R.drawable.icon_toggle_grid
            else R.drawable.icon_toggle_linear
        )
        // Only items already loaded are changed here; lists delivered later get their itemType in
        // handleEvent.
        adapter.data.forEach {
            it.itemType = if (!isLinear) 2 else 1
        }
        binding.rvFile.layoutManager =
            if (!isLinear) GridLayoutManager(this, 3)
            else LinearLayoutManager(this)
    }

    /**
     * Sets the label for the new direction before flipping isAsc, then re-sorts the current
     * adapter data with folders first and each group ordered by timestamp. With file timestamps 5,
     * 1, 3 and isAsc becoming true, the files appear as 1, 3, 5 after all folders.
     */
    private fun onSortClick() {
        if (!isAsc) {
            binding.tvSort.text = "创建时间升序"
            binding.ivSort.setImageResource(R.drawable.arrow_up)
        } else {
            binding.tvSort.text = "创建时间降序"
            binding.ivSort.setImageResource(R.drawable.arrow_down)
        }
        isAsc = !isAsc
        // Same ordering rule as the "fileList" branch of handleEvent; a change to one should be
        // made in both.
        val fileList = adapter.data
        val list = arrayListOf<FileBean>()
        if (isAsc) {
            list.addAll(fileList.filter { it.isFolder }.sortedBy { it.timestamp })
            list.addAll(fileList.filter { !it.isFolder }.sortedBy { it.timestamp })
        } else {
            list.addAll(fileList.filter { it.isFolder }.sortedByDescending { it.timestamp })
            list.addAll(fileList.filter { !it.isFolder }.sortedByDescending { it.timestamp })
        }
        adapter.setList(list)
    }

    /**
     * Chooses the viewer by the item's path prefix: photo paths open the previewer over every
     * non-folder item in the current order, audio paths open the player, and anything else goes to
     * an outside app through PrivacyUtil.openFile.
     */
    private fun onFileItemClick(position: Int) {
        val data = adapter.getItem(position)
        val path = data.path
        if (path.startsWith(Constant.photoPath)) {
            //过滤文件夹数据
            val imageList = adapter.data.filter {
                !it.isFolder
            }
            val list = imageList.map { imageBean ->   //转换成源文件
                imageBean.path + File.separator + imageBean.encryptedName
            }
            // The tapped item's full path locates it in that list; a tapped folder is filtered out
            // above, so indexOf gives -1 for it.
            val currentPosition = list.indexOf(data.path + File.separator + data.encryptedName)
            val bundle = Bundle().apply {
                putStringArrayList("list", ArrayList(list))
                putInt("position", currentPosition)
            }
            navigateTo(PreviewPhotoActivity::class.java, bundle)
        } else if (data.path.startsWith(Constant.audioPath)) {
            val bundle = Bundle().apply {
                putString("path", data.path + File.separator + data.encryptedName)
            }
            navigateTo(PlayAudioActivity::class.java, bundle)
        } else {
            try {
                // Cleared before handing the file to another app and set back to true if opening
                // throws; onResume sets it to true again as well.
                MyApp.canOpenLock = false
                val file = File(data.path + File.separator + data.encryptedName)
                PrivacyUtil.openFile(this, file, data.type)
            } catch (e: Exception) {
                MyApp.canOpenLock = true
            }
        }
    }

    /**
     * Only taps on R.id.ivCheck change selection. The bean's check flag is set from the view's old
     * selected state before the view flips, and adapter.selectList is read afterwards to decide
     * what the bar shows.
     */
    private fun onFileCheckClick(view: View, position: Int) {
        //选中框
        if (view.id == R.id.ivCheck) {
            val data = adapter.data[position]
            data.check = !view.isSelected //选中状态取反
            view.isSelected = !view.isSelected
            val list = adapter.selectList
            if (list.isNotEmpty()) {
                //选中一个文件才显示重命名工具
                showFileOperateView(
                    canRename = list.size == 1 && !adapter.hasFolder
                )
            } else {
                //没有文件选中时,把“全不选”状态更改为“全选”
                hideFileOperateView()
                binding.tvSelectAll.text = "全选"
            }
        }
    }

    /**
     * Dispatches on the entry's title, so each title here must match the text built in initData
     * exactly; disabled entries ignore taps. Share and rename use the first entry of
     * adapter.selectList, and they are enabled only while a single non-folder item is selected.
     */
    fun onFileOperateItemClick(view: View, position: Int) {
        val itemData = fileOperateAdapter.getItem(position)
        if (!itemData.isEnabled) {
            //操作不可用时不响应点击
            return
        }
        when (itemData.title) {
            "分享" -> PrivacyUtil.shareFile(this, adapter.selectList[0])

            "删除" -> {
                // Deletion runs only from the dialog's confirm callback, and its result returns as
                // the "delete" event; the label reset and hiding of the bar below happen at once,
                // before the user answers.
                DialogManager.showDeleteFileDialog(this) {
                    viewModel.deleteFile(adapter.selectList)
                }
                binding.tvSelectAll.text = "全选"
                hideFileOperateView()
            }

            "移动" -> {
                moveFile()
                hideFileOperateView()
            }

            "重命名" -> DialogManager.showRenameDialog(this) { newFileName ->
                lifecycleScope.launch {
                    withContext(Dispatchers.IO) {
                        val file = adapter.selectList[0]
                        val srcFile = File(file.path + File.separator + "data.db")
                        PrivacyUtil.modifyFileContent(
                            srcFile,
                            file.encryptedName,
                            file.name,
                            newFileName
                        )
                        viewModel.loadFolderFile(folderPath)
                    }
                    checkAll(false)
                    binding.tvSelectAll.text = "全选"
                    hideFileOperateView()
                }
            }

            "导出至手机" -> {
                exportToPhone()
                hideFileOperateView()
            }
        }
    }

    /**
     * Sets every item's check flag and redraws all rows; it leaves the select-all label alone, so
     * callers set that themselves.
     */
    fun checkAll(isAll: Boolean) {
        adapter.data.forEach {
            it.check = isAll
        }
        adapter.notifyItemRangeChanged(0, adapter.itemCount)
    }

    fun hideFileOperateView() {
        if (binding.rvOperate.visibility == View.VISIBLE){
            binding.rvOperate.visibility = View.GONE
        }
    }

    /**
     * Shows the bar and switches entries 2 and 3 (rename and share) together. The adapter is
     * refreshed only when the rename entry's state changes, which holds only while the two entries
     * are kept equal, as this method does.
     */
    fun showFileOperateView(canRename: Boolean = true){
        if (binding.rvOperate.visibility == View.GONE){
            binding.rvOperate.visibility = View.VISIBLE
        }
        if (fileOperateAdapter.data[2].isEnabled != canRename){
            fileOperateAdapter.data[2].isEnabled = canRename
            fileOperateAdapter.data[3].isEnabled = canRename
            fileOperateAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Rejects the move with a toast when any selected item is a folder. Otherwise every folder in
     * the parent listing except this one is offered as a destination, and the chosen one is sent
     * with the selection and folderPath to the view model.
     */
    fun moveFile() {
        val fileList = adapter.selectList
        if (fileList.any { it.isFolder }) {
            ToastUtils.showShort("文件根目录不支持移动文件夹")
        } else {
            val list = this.fileList.filter {
                it.isFolder && it.encryptedName != bean?.encryptedName
            }
            DialogManager.showMoveFileDialog(this, list) {
                viewModel.moveFile(it, adapter.selectList, folderPath)
            }
        }
    }

    override fun handleEvent(action: String, result: Any) {
        when (action) {
            "fileList" -> {
                // Marks each item for the current layout, sorts it folders first by timestamp in
                // the current direction, and resets the select-all label to "全选".
                val fileList = result as ArrayList<FileBean>
                fileList.forEach {
                    it.itemType = if (!isLinear) 2 else 1
                }
                val list = arrayListOf<FileBean>()
                if (isAsc) {
                    list.addAll(fileList.filter { it.isFolder }.sortedBy { it.timestamp })
                    list.addAll(fileList.filter { !it.isFolder }.sortedBy { it.timestamp })
                } else {
                    list.addAll(fileList.filter { it.isFolder }.sortedByDescending { it.timestamp })
                    list.addAll(fileList.filter { !it.isFolder }.sortedByDescending { it.timestamp })
                }
                adapter.setList(list)
                binding.tvSelectAll.text = "全选"
            }

            "delete" -> {
                if (result as Boolean) {
                    ToastUtils.showShort("删除成功")
                } else {
                    ToastUtils.showShort("删除失败")
                }
            }

            "folder" -> {
                fileList = result as ArrayList<FileBean>
            }

            "permission" -> {
                val permissionBean = result as PermissionBean
                // A value not listed below opens nothing.
                when (permissionBean.permission) {
                    //走免费逻辑，弹出选择功能弹窗
                    "free" -> showFileToolsDialog()
                    //跳转至VIP界面
                    "pay" -> {
                        navigateTo(VipActivity::class.java)
                    }

                    "ads" -> {
                        // Members skip the ad and open the tools directly.
                        if (isMember()) {
                            showFileToolsDialog()
                        } else {
                            showWatchUnlockDialog()
                        }
                    }

                    //功能受限,扣除一次功能使用次数
                    "limit" -> {
                        // The tools open first, then one use is deducted for this category.
                        showFileToolsDialog()
                        //扣除一次功能使用机会
                        viewModel.deduct(category)
                    }
                }
            }
        }
    }

    /**
     * Only RESULT_OK results are handled. Each request code matches a launch in
     * showFileToolsDialog: 122 video capture, 14 other-file picker, 13 document list, 11 audio
     * list, 111 system recorder.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (Activity.RESULT_OK == resultCode) {
            when (requestCode) {

                //导入视频
                122 -> {
                    if (data != null) {
                        val uri = data.data
                        if (uri != null) {
                            // A null data URI or an unresolved path imports nothing and shows no
                            // message.
                            PrivacyUtil.getPath(this, uri)?.let {
                                addFile(folderPath, it, FileSelectUtil.FILE_TYPE_VIDEO)
                            }
                        }
                    }
                }

                //导入其他文件
                14 -> {
                    if (data != null) {
                        // Any exception while reading the URI or resolving its path shows a toast
                        // instead of crashing.
                        try {
                            val uri = data.data
                            if (uri != null) {
                                PrivacyUtil.getPath(this, uri)?.let {
                                    addFile(folderPath, it, FileSelectUtil.FILE_TYPE_DOCUMENT)
                                }
                            }
                        } catch (e: Exception) {
                            ToastUtils.showShort("导入文件失败")
                        }
                    }
                }

                //导入文档
                13 -> {
                    if (data != null) {
                        // The document list returns plain path strings under "list".
                        data.getStringArrayListExtra("list")?.let {
                            addFileList(folderPath, it, FileSelectUtil.FILE_TYPE_DOCUMENT)
                        }
                    }
                }

                //导入音频
                11 -> {
                    if (data != null) {
                        // The audio list returns FileInfo objects; only their filePath values are
                        // imported.
                        data.getParcelableArrayListExtra<FileInfo>("list")?.let {
                            addFileList(folderPath, it.map { info ->
                                info.filePath
                            }, FileSelectUtil.FILE_TYPE_AUDIO)
                        }
                    }
                }

                //调起系统录音app
                111 -> {
                    if (data != null) {
                        val uri = data.data
                        if (uri != null) {
                            // Recordings are resolved through UriPathResolver and stored under
                            // Constant.audioPath, not under folderPath.
                            val path = UriPathResolver.getPathFromUri(this, uri)
                            if (path.isNullOrBlank()) {
                                ToastUtils.showShort("录音文件获取失败")
                            } else {
                                addFile(Constant.audioPath, path, FileSelectUtil.FILE_TYPE_AUDIO)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 展示文件导入，录制等功能弹窗
     */
    fun showFileToolsDialog() {
        val toolList = arrayListOf<CommonItem>()
        // The offered tools depend on the folder's parent path; a path matching none of these
        // leaves the list empty.
        when (bean?.path) {
            Constant.photoPath -> {
                toolList.add(CommonItem(R.drawable.photos, "导入图片"))
                toolList.add(CommonItem(R.drawable.camera, "拍照"))
            }

            Constant.videoPath -> {
                toolList.add(CommonItem(R.drawable.video, "导入视频"))
                toolList.add(CommonItem(R.drawable.luxiang, "录像"))
            }

            Constant.docPath -> {
                toolList.add(CommonItem(R.drawable.doc, "导入文档"))
                toolList.add(CommonItem(R.drawable.file, "导入其他文件"))
            }

            Constant.audioPath -> {
                toolList.add(CommonItem(R.drawable.photos, "导入音频"))
            }
        }
        // The callback matches on the same titles, so a tool added above needs a branch here with
        // identical text.
        DialogManager.showFileToolsDialog(this, toolList) { title ->
            when (title) {
                //导入音频
                "导入音频" -> {
                    navigateForResult(11, AudioListActivity::class.java)
                }

                //录音
                "录音" -> {
                    MyApp.canOpenLock = false
                    try {
                        val intent = Intent()
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        intent.action = MediaStore.Audio.Media.RECORD_SOUND_ACTION
                        startActivityForResult(intent, 111)
                    } catch (e: Exception) {
                        MyApp.canOpenLock = true
                        ToastUtils.showShort("无法使用录音功能")
                    }
                }

                //导入图片
                "导入图片" -> {
                    // Each picked item contributes its realPath, and all of them go through a
                    // single addFileList call.
                    PictureManager.openMultipleAlbum("导入图片") { selectList: ArrayList<LocalMedia> ->
                        val list = selectList.map {
                            it.realPath
                        }
                        addFileList(folderPath, list, FileSelectUtil.FILE_TYPE_PIC)
                    }
                }

                //拍照
                "拍照" -> {
                    MyApp.canOpenLock = false
                    // Cleared because the camera is an outside app; onResume sets the flag again.
                    PictureManager.openCamera("拍照") { localMedia ->
                        addFile(folderPath, localMedia.realPath, FileSelectUtil.FILE_TYPE_PIC)
                    }
                }

                //导入其他文件
                "导入其他文件" -> {
                    //检查文件管理权限
                    PermissionManager.requireManageStoragePermission(
                        "导入其他文件"
                    ) {
                        MyApp.canOpenLock = false
                        PrivacyUtil.importOtherFile(this, 14)
                    }
                }

                //导入文档
                "导入文档" -> {
                    PermissionManager.requireManageStoragePermission(
                        "导入文档"
                    ) {
                        navigateForResult(13, DocumentListActivity::class.java)
                    }
                }

                //导入视频
                "导入视频" -> {
                    PictureManager.selectVideo("导入视频") { selectList: ArrayList<LocalMedia> ->
                        val list = selectList.map { it.realPath }
                        addFileList(folderPath, list, FileSelectUtil.FILE_TYPE_VIDEO)
                    }
                }

                //录像
                "录像" -> {
                    //检查录像和录音权限
                    PermissionManager.requirePermission(
                        arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA),
                        "录像"
                    ) {
                        MyApp.canOpenLock = false
                        val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
                        // 设置视频质量
                        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1)
                        // 设置视频最大长度（60秒）
                        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 60)
                        startActivityForResult(intent, 122)
                    }
                }
            }
        }
    }

    /**
     * 展示观看广告解锁弹窗
     */
    private fun showWatchUnlockDialog(){
        // A positive rewardFreeAddCount is an unlock banked from an earlier ad, so the tools open
        // with no new ad. Otherwise the dialog offers an ad or the VIP screen; a fully watched ad
        // adds one to the count and opens the tools, and addFile or addFileList spends it.
        if (rewardFreeAddCount > 0) {
            showFileToolsDialog()
        } else {
            val dialog = WatchUnlockDialog()
            dialog.listener = {
                if (it == "watch") {
                    //观看广告
                    AdManager.loadRewardVideoAd(
                        "REWARD_VIDEO_AD_CODE",
                        object : AdListener{
                            override fun onRewardClose(isVideoComplete: Boolean) {
                                if (isVideoComplete) {
                                    rewardFreeAddCount = rewardFreeAddCount + 1
                                    showFileToolsDialog()
                                }
                            }
                        }
                    )
                } else if (it == "vip") {
                    navigateTo(VipActivity::class.java)
                }
            }
            dialog.show(this, "watchUnlock")
        }
    }

    /**
     * 添加单个文件
     * @param dir String 目标文件夹路径
     * @param path String 文件源路径
     * @param fileType Int 文件类型，具体见[com.common.frame.utils.FileSelectUtil]
     */
    fun addFile(dir: String, path: String, fileType: Int) {
        //弹窗提示用户导入类型
        DialogManager.showExportTipsDialog(this, 1) {
            // Everything here runs only after the tips dialog confirms, and the dialog's callback
            // value is passed through to viewModel.addFile. One banked unlock is spent per import
            // without going below zero, and the click is reported with a count of 1.
            DialogManager.showImportSuccessDialog(this)
            //管理免费次数
            if (rewardFreeAddCount > 0) {
                rewardFreeAddCount = rewardFreeAddCount - 1
            }
            viewModel.addFile(dir, path, fileType, it, true)
            NetManager.reportClick(1, category)
        }
    }

    /**
     * 添加多个文件
     * @param dir String 目标文件夹路径
     * @param list List<String> 文件源路径数据
     * @param fileType Int 文件类型，具体见[com.common.frame.utils.FileSelectUtil]
     */
    fun addFileList(dir: String, list: List<String>, fileType: Int) {
        // Works like addFile for many paths: the tips dialog gets the count, and an import of n
        // files spends only one banked unlock while reporting n.
        DialogManager.showExportTipsDialog(this, list.size) {
            viewModel.addFileList(dir, list, fileType, it, true)
            DialogManager.showImportSuccessDialog(this)
            if (rewardFreeAddCount > 0) {
                rewardFreeAddCount = rewardFreeAddCount - 1
            }
            NetManager.reportClick(list.size, category)
        }
    }

    fun exportToPhone(){
        // An empty selection shows a toast instead of the export dialog; the export itself starts
        // only after the dialog confirms.
        if (adapter.selectList.isEmpty()){
            ToastUtils.showShort("请选择文件")
        } else {
            DialogManager.showExportToPhoneDialog(this) {
                viewModel.exportToPhone(adapter.selectList)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Returning to this screen ends any visit to an outside app, so the flag is set again
        // here, and everything under Constant.temporaryPath is deleted each time the screen
        // resumes.
        MyApp.canOpenLock = true
        FileUtil.delAllFile(Constant.temporaryPath)
    }
}
