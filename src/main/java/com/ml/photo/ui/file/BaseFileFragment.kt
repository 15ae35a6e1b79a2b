/*
 * Shared base for the hidden-file category screens: it builds a list with a category-specific
 * empty view, reloads on every resume, and turns view-model results into a list with folders ahead
 * of files. Taps open a folder, a photo preview, audio playback or an outside viewer, depending on
 * the item. Checkbox taps drive the host activity's operation bar. The host must be a
 * FileActivity, because the layout manager, sort order and layout mode are read from it on each
 * access. An action that may need unlocking is stored in handleEvent and runs once, when a
 * "permission" result allows it.
 */
package com.ml.photo.ui.file

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.common.frame.base.BaseFragment
import com.common.frame.extension.navigateTo
import com.common.frame.utils.ScreenUtil
import com.ml.photo.MyApp
import com.ml.photo.R
import com.ml.photo.bean.FileBean
import com.ml.photo.bean.PermissionBean
import com.ml.photo.constant.Constant
import com.ml.photo.constant.isMember
import com.ml.photo.constant.rewardFreeAddCount
import com.ml.photo.http.NetManager
import com.ml.photo.listener.AdListener
import com.ml.photo.manager.AdManager
import com.ml.photo.manager.DialogManager
import com.ml.photo.ui.file.adapter.FileAdapter
import com.ml.photo.ui.file.audio.PlayAudioActivity
import com.ml.photo.ui.file.folder.FolderActivity
import com.ml.photo.ui.vip.VipActivity
import com.ml.photo.util.PrivacyUtil
import com.ml.photo.widget.WatchUnlockDialog
import java.io.File

/**
 * Subclasses supply category and override loadData. The handleEvent(action, result) override
 * reacts only to the action strings "delete", "fileList" and "permission".
 */
abstract class BaseFileFragment<VM : FileViewModel, VB : ViewDataBinding> :
    BaseFragment<VM, VB>() {

    /**
     * Created in initView, so initListener, selectList and every other adapter user must run after
     * it, or the lateinit read throws.
     */
    lateinit var adapter: FileAdapter

    abstract val category: String

    /**
     * Asked of the host activity on every read; the unchecked cast throws if the fragment sits in
     * any other activity.
     */
    val layoutManager: RecyclerView.LayoutManager
        get() = (activity as FileActivity).getLayoutManager()

    val recyclerView: RecyclerView
        get() = binding.root.findViewById(R.id.recyclerView)

    val selectList: MutableList<FileBean>
        get() = adapter.selectList

    val isAsc: Boolean
        get() = (activity as FileActivity).isAsc

    val isLinear: Boolean
        get() = (activity as FileActivity).isLinear

    override fun initView() {

        // Set before any loading, so the view model knows which category to query.
        viewModel.category = category

        adapter = FileAdapter()
        recyclerView.adapter = adapter
        (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        recyclerView.layoutManager = layoutManager
        val emptyView = layoutInflater.inflate(R.layout.adapter_empty, recyclerView, false)
        val tvEmptyText = emptyView.findViewById<TextView>(R.id.tv_empty_text)
        val tvEmptyDesc = emptyView.findViewById<TextView>(R.id.tv_empty_desc)
        // Any category other than the four listed gets the generic empty text, and the same holds
        // for the description below.
        val emptyText = when (category) {
            "file" -> "暂无隐藏文档"
            "audio" -> "暂无隐藏音频"
            "photo" -> "暂无隐藏相片"
            "video" -> "暂无隐藏视频"
            else -> "暂无隐藏文件"
        }
        val emptyDesc = when (category) {
            "file" -> "您可以将手机中的文档安全的存在这里，本地存储,安全无忧(可以随时还原到手机)"
            "audio" -> "您可以将手机中的音频安全的存在这里，本地存储,安全无忧(可以随时还原到手机)"
            "photo" -> "您可以将手机相册中的照片安全的存在这里，本地存储,安全无忧(可以随时还原到手机)"
            "video" -> "您可以将手机中的视频安全的存在这里，本地存储,安全无忧(可以随时还原到手机)"
            else -> "您可以将手机中的文件安全的存在这里，本地存储,安全无忧(可以随时还原到手机)"
        }
        tvEmptyText?.text = emptyText
        tvEmptyDesc?.text = buildDesc(emptyDesc)
        // Sized to the full screen width and the parent's height, so the empty view fills the list
        // area in both linear and grid modes.
        emptyView.layoutParams =
            ViewGroup.LayoutParams(ScreenUtil.getScreenWidth(requireContext()), ViewGroup.LayoutParams.MATCH_PARENT)
        adapter.setEmptyView(emptyView)

    }

    override fun onResume() {
        super.onResume()
        loadData()
    }

    open fun loadData() {
    }

    // Highlights the local-storage phrase in the theme color
    private fun buildDesc(descRaw: String): CharSequence {
        // If the phrase is absent the text is returned uncoloured, which also keeps setSpan from
        // receiving index -1.
        if (descRaw.indexOf("本地存储,安全无忧") < 0) {
            return descRaw
        }
        val span = SpannableString(descRaw)
        val colorSpan =
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.color_theme_p))
        val index = descRaw.indexOf("本地存储,安全无忧")
        // Matches the character count of the searched phrase: four characters, a comma, then four
        // more.
        val length = 9
        span.setSpan(colorSpan, index, index + length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return span
    }

    override fun initListener() {
        adapter.setOnItemClickListener { adapter, view, position -> onItemClick(adapter, view, position) }
        adapter.setOnItemChildClickListener { adapter, view, position -> onItemChildClick(adapter, view, position) }
    }

    fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val fileBean = this.adapter.getItem(position)
        if (fileBean.isFolder) {
            val bundle = Bundle()
            bundle.putParcelable("data", fileBean)
            bundle.putString("category", category)
            navigateTo(FolderActivity::class.java, bundle)
        } else {
            // Dispatch goes by the item's directory path matching Constant.photoPath or
            // Constant.audioPath exactly. Anything else is opened through PrivacyUtil.
            when (fileBean.path) {
                Constant.photoPath -> {
                    // The preview gets every non-folder item's full path plus the tapped item's
                    // index in that list. For example, with [folder, a, b], tapping b sends
                    // position 1.
                    val fileList = this.adapter.data.filter { !it.isFolder }
                    val pathList = arrayListOf<String>()
                    fileList.forEach {
                        pathList.add(it.path + File.separator + it.encryptedName)
                    }
                    val selectPhotoPath = fileBean.path + File.separator + fileBean.encryptedName
                    val position = pathList.indexOf(selectPhotoPath)
                    val bundle = Bundle()
                    bundle.putStringArrayList("list", ArrayList(pathList))
                    bundle.putInt("position", position)
                    navigateTo(PreviewPhotoActivity::class.java, bundle)
                    return
                }
                Constant.audioPath -> {
                    val bundle = Bundle()
                    bundle.putString("path", fileBean.path + File.separator + fileBean.encryptedName)
                    navigateTo(PlayAudioActivity::class.java, bundle)
                    return
                }
                else -> {
                    try {
                        // The flag is cleared while the file is handed to another app. It is set
                        // back here only if opening throws.
                        MyApp.canOpenLock = false
                        val file = File(fileBean.path + File.separator + fileBean.encryptedName)
                        PrivacyUtil.openFile(requireContext(), file, fileBean.type)
                    } catch (e: Exception) {
                        MyApp.canOpenLock = true
                    }
                }
            }
        }
    }

    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.id == R.id.ivCheck) {
            val fileBean = this.adapter.data[position]
            // The check flag is taken from the view's state before the toggle, so the model and
            // the view stay in step.
            fileBean.check = !view.isSelected
            view.isSelected = !view.isSelected
            val selectList = this.adapter.selectList
            if (selectList.isNotEmpty()) {
                // Rename is offered only when exactly one item is selected and the adapter reports
                // no folder.
                showFileOperateView(selectList.size == 1 && !this.adapter.hasFolder)
            } else {
                // With nothing selected, the bar is hidden and the activity's select-all label is
                // reset.
                hideFileOperateView()
                (activity as? FileActivity)?.setTvCheckAllText("全选")
            }
        }
    }

    fun showFileOperateView(canRename: Boolean = true) {
        (activity as? FileActivity)?.showFileOperateView(canRename)
    }

    fun hideFileOperateView() {
        (activity as? FileActivity)?.hideFileOperateView()
    }

    /**
     * Sets the check flag on every row and redraws all of them. The activity decides whether isAll
     * selects or clears.
     */
    open fun checkAll(isAll: Boolean) {
        for (item in adapter.data) {
            item.check = isAll
        }
        adapter.notifyItemRangeChanged(0, adapter.itemCount)
    }

    open fun showFileToolsDialog() {

    }

    /**
     * Renames the property setter on the JVM, because its default name and signature would clash
     * with the explicit setHandleEvent(event) function.
     */
    @set:JvmName("putHandleEvent")
    var handleEvent: (() -> Unit)? = null

    fun setHandleEvent(event: () -> Unit) { handleEvent = event }

    // Runs the pending action once, then clears it
    fun handleEvent() {
        // The action is cleared only after it returns. An action that throws stays pending, and
        // one that stores a new action while running has it wiped.
        val event = handleEvent
        if (event != null) {
            event.invoke()
            handleEvent = null
        }
    }

    private fun showWatchUnlockDialog() {
        // Any remaining reward credit skips the dialog and runs the action at once.
        if (rewardFreeAddCount > 0){
            handleEvent()
            return
        }
        val watchUnlockDialog = WatchUnlockDialog()
        watchUnlockDialog.listener = {
            if (it == "watch") {
                AdManager.loadRewardVideoAd("REWARD_VIDEO_AD_ID", object : AdListener {
                    // Only a granted reward adds a credit and runs the action. Closing the ad
                    // without a reward leaves the action pending.
                    override fun onRewardClose(isReward: Boolean) {
                        if (isReward) {
                            rewardFreeAddCount++
                            handleEvent()
                        }
                    }
                })
            } else if (it == "vip") {
                navigateTo(VipActivity::class.java)
            }

        }
        watchUnlockDialog.show(this, "watchUnlock")
    }

    override fun handleEvent(action: String, result: Any) {
        when (action) {
            "delete" -> {
                // Unchecked casts: each action string must arrive with a result of the matching
                // type, or a ClassCastException follows.
                val success = result as Boolean
                if (success) {
                    ToastUtils.showShort("删除成功")
                } else {
                    ToastUtils.showShort("删除失败")
                }
            }
            "fileList" -> {
                val list = result as ArrayList<FileBean>
                list.forEach {
                    // Item type 1 is used in linear mode and 2 in grid mode. setLayoutManager
                    // applies the same mapping.
                    it.itemType = if (isLinear) 1 else 2
                }
                val sortList = arrayListOf<FileBean>()
                // Folders always come first, then files, each sorted by timestamp. For example, a
                // folder at 5 and files at 9 and 3 give ascending [folder 5, file 3, file 9] and
                // descending [folder 5, file 9, file 3].
                if (isAsc) {
                    sortList.addAll(list.filter { it.isFolder }.sortedBy { it.timestamp })
                    sortList.addAll(list.filter { !it.isFolder }.sortedBy { it.timestamp })
                } else {
                    sortList.addAll(list.filter { it.isFolder }.sortedByDescending { it.timestamp })
                    sortList.addAll(list.filter { !it.isFolder }.sortedByDescending { it.timestamp })
                }
                adapter.setList(sortList)
                (activity as? FileActivity)?.setTvCheckAllText("全选")
            }
            "permission" -> {
                val permissionBean = result as PermissionBean
                // An unrecognised permission value does nothing and leaves the action pending.
                when (permissionBean.permission) {
                    "ads" -> {
                        if(isMember){
                            handleEvent()
                        }else{
                            showWatchUnlockDialog()
                        }
                    }
                    "free" -> {
                        handleEvent()
                    }
                    "pay" -> {
                        navigateTo(VipActivity::class.java)
                    }
                    "limit" -> {
                        handleEvent()
                        // After a "limit" grant the action runs, and the view model is marked as
                        // having deducted.
                        viewModel.hasDeduct = true
                    }
                }
            }
        }
    }

    fun addFile(dir: String, path: String, fileType: Int, isAll: Boolean = false) {
        // The dialog is told the item count, 1 here, and its callback value is passed on to the
        // view model.
        DialogManager.showExportTipsDialog(
            this,
            1
        ) {
            DialogManager.showImportSuccessDialog(this)
            // One credit is used per import call, whatever the file count. It is never taken below
            // zero.
            if (rewardFreeAddCount > 0) {
                rewardFreeAddCount--
            }
            viewModel.addFile(dir, path, fileType, it, isAll = isAll)
            NetManager.reportClick(1, this.category)
        }
    }

    fun addFileList(dir: String, list: List<String>, fileType: Int, isAll: Boolean = false) {
        DialogManager.showExportTipsDialog(
            this,
            list.size
        ) {
            // Here the view model is called before the success dialog, which is the reverse of the
            // order in addFile.
            viewModel.addFileList(dir, list, fileType, it, isAll = isAll)
            DialogManager.showImportSuccessDialog(this)
            if (rewardFreeAddCount > 0) {
                rewardFreeAddCount--
            }
            NetManager.reportClick(list.size, this.category)
        }
    }

    fun addFolder(dir: String) {
        DialogManager.showNewFolderDialog(this) { fileName ->
            if (adapter.data.any { it.name == fileName && it.isFolder }) {
                ToastUtils.showShort("当前目录下已存在${fileName}")
                return@showNewFolderDialog
            }
            viewModel.addFolder(dir, fileName)
        }
    }

    fun exportToPhone() {
        if (adapter.selectList.isEmpty()) {
            ToastUtils.showShort("请选择文件")
            return
        }
        DialogManager.showExportToPhoneDialog(this) {
            viewModel.exportToPhone(adapter.selectList)
        }
    }

    fun moveFile() {
        // Folders cannot be moved. The activity's setCheckAll is called before returning.
        if (adapter.selectList.any { it.isFolder }) {
            ToastUtils.showShort("文件根目录不支持移动文件夹")
            (activity as? FileActivity)?.setCheckAll()
            return
        }
        // The possible targets are the folders currently shown in this list.
        val fileList = adapter.data.filter { it.isFolder }
        DialogManager.showMoveFileDialog(this, fileList) {
            viewModel.moveFile(it, adapter.selectList)
        }
    }

    fun deleteFile(dir: String, fileName: String, callback: (() -> Unit)? = null) {
        DialogManager.showDeleteFileDialog(this) {
            // The callback runs only when PrivacyUtil reports that the deletion succeeded.
            if (PrivacyUtil.deleteFile(dir, fileName)) {
                callback?.invoke()
            }
        }
    }

    fun deleteCheckFile() {
        DialogManager.showDeleteFileDialog(this) {
            viewModel.deleteFile(adapter.selectList)
        }
    }

    fun setLayoutManager(isLinear: Boolean) {
        // Row types are updated first, then a fresh layout manager is fetched from the host for
        // the new mode.
        adapter.data.forEach {
            it.itemType = if (isLinear) 1 else 2
        }
        recyclerView.layoutManager = layoutManager
    }

    /**
     * Re-sorts the already loaded data without a reload. It uses the parameter, not the host's
     * isAsc, with the same folder-first rule as "fileList".
     */
    fun setAsc(isAsc: Boolean) {
        val list = adapter.data
        val sortList = arrayListOf<FileBean>()
        if (isAsc) {
            sortList.addAll(list.filter { it.isFolder }.sortedBy { it.timestamp })
            sortList.addAll(list.filter { !it.isFolder }.sortedBy { it.timestamp })
        } else {
            sortList.addAll(list.filter { it.isFolder }.sortedByDescending { it.timestamp })
            sortList.addAll(list.filter { !it.isFolder }.sortedByDescending { it.timestamp })
        }
        adapter.setList(sortList)
    }
}
