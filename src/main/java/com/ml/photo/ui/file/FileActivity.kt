/*
 * Hosts four privacy tabs (photos, videos, audio, documents) in a pager that cannot be swiped, so
 * the tab list alone chooses the page, and currentFragment reads the tab adapter's position to
 * find the fragment every action goes to. A bottom operation bar (export, move, rename, share,
 * delete) acts on that fragment's selectList, while the select-all, sort and layout controls pass
 * their state to the fragments. initData fills the lists that initView wraps in adapters, and
 * initListener uses those adapters, so the lateinit fields must be set in that order. Permission
 * events decide whether the add tools open directly, the VIP page opens, a reward ad is offered or
 * a limited quota is deducted.
 */
package com.ml.photo.ui.file

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.common.frame.base.BaseActivity
import com.common.frame.base.CommonFragmentStateAdapter
import com.common.frame.bean.MessageEvent
import com.common.frame.extension.navigateTo
import com.common.frame.extension.setSingleClick
import com.common.frame.listener.BindEventListener
import com.common.frame.utils.FileUtil
import com.ml.photo.MyApp
import com.ml.photo.R
import com.ml.photo.bean.FileBean
import com.ml.photo.bean.FileOperateBean
import com.ml.photo.bean.PermissionBean
import com.ml.photo.constant.Constant
import com.ml.photo.constant.isMember
import com.ml.photo.constant.rewardFreeAddCount
import com.ml.photo.databinding.ActivityFileBinding
import com.ml.photo.listener.AdListener
import com.ml.photo.manager.AdManager
import com.ml.photo.manager.DialogManager
import com.ml.photo.ui.file.adapter.FileOperateAdapter
import com.ml.photo.ui.file.adapter.FileTabAdapter
import com.ml.photo.ui.file.audio.AudioFragment
import com.ml.photo.ui.file.document.DocumentFragment
import com.ml.photo.ui.vip.VipActivity
import com.ml.photo.util.PrivacyUtil
import com.ml.photo.widget.WatchUnlockDialog
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@BindEventListener
class FileActivity : BaseActivity<FileViewModel, ActivityFileBinding>() {


    lateinit var tabList: List<String>
    lateinit var fragmentList: List<Fragment>

    lateinit var fileOperateItems: List<FileOperateBean>
    lateinit var fileTabAdapter: FileTabAdapter
    lateinit var fileOperateAdapter: FileOperateAdapter

    /**
     * False means creation time descending; each sort click flips it and sends the new value only
     * to the current fragment.
     */
    var isAsc: Boolean = false
    /**
     * False gives a three-column grid and true a single-column list; getLayoutManager reads this
     * flag.
     */
    var isLinear: Boolean = false

    override fun showTitleBar(): Boolean = false

    override fun layoutId(): Int = R.layout.activity_file

    override fun fitsSystemWindows(): Boolean = false

    override fun initData() {
        tabList = mutableListOf(
            "隐私相册",
            "隐私视频",
            "隐私音频",
            "隐私文档"
        )
        fragmentList = mutableListOf<Fragment>(
            PhotoFragment(),
            VideoFragment(),
            AudioFragment(),
            DocumentFragment()
        )
        // Order matters: showFileOperateView enables or disables entries 2 (rename) and 3 (share)
        // by index, and the click handler matches these exact titles.
        fileOperateItems = mutableListOf<FileOperateBean>(
            FileOperateBean(R.mipmap.ic_export, "导出至手机"),
            FileOperateBean(R.mipmap.ic_move, "移动"),
            FileOperateBean(R.mipmap.ic_rename, "重命名"),
            FileOperateBean(R.mipmap.ic_share, "分享"),
            FileOperateBean(R.mipmap.ic_delete, "删除")
        )
    }

    override fun initListener() {
        fileTabAdapter.setOnItemClickListener { adapter, view, position ->
            fileTabAdapter.setSelect(position)
            binding.viewPager.setCurrentItem(position, false)
            // Any selection belongs to the previous page, so the operation bar is hidden and the
            // select-all label starts over on tab change.
            hideFileOperateView()
            binding.tvSelectAll.text = "全选"
        }

        binding.btnAdd.setSingleClick {
            currentFragment.showFileToolsDialog()
        }
        binding.tvSelectAll.setOnClickListener {
            // With no items there is nothing to select, so the label stays unchanged.
            if (currentFragment.adapter.data.isEmpty()) return@setOnClickListener
            if (binding.tvSelectAll.text == "全选") {
                currentFragment.checkAll(true)
                binding.tvSelectAll.text = "全不选"
                // Passing false disables rename and share, which act only on selectList[0] and so
                // do not fit a whole-list selection.
                showFileOperateView(false)
            } else {
                currentFragment.checkAll(false)
                binding.tvSelectAll.text = "全选"
                hideFileOperateView()
            }
        }
        binding.llSort.setOnClickListener {
            if (!isAsc) {
                binding.tvSort.text = "创建时间升序"
                binding.ivSort.setImageResource(R.mipmap.ic_sort_asc)
            } else {
                binding.tvSort.text = "创建时间降序"
                binding.ivSort.setImageResource(R.mipmap.ic_sort_desc)
            }
            isAsc = !isAsc
            currentFragment.setAsc(isAsc)
        }

        binding.ivLayout.setOnClickListener { v ->
            isLinear = !isLinear
            binding.ivLayout.setImageResource(
                if (isLinear) R.mipmap.ic_linear_layout else R.mipmap.ic_grid_layout
            )
            // Every fragment is updated, not just the visible one, because all of them stay alive
            // (offscreenPageLimit equals the fragment count).
            fragmentList.forEach {
                (it as BaseFileFragment<*, *>).setLayoutManager(it.isLinear)
            }
        }

        fileOperateAdapter.setOnItemClickListener { adapter, view, position ->
            val item = fileOperateAdapter.getItem(position)
            // Greyed-out rename or share entries ignore clicks.
            if (!item.isEnabled) return@setOnItemClickListener
            when (item.title) {
                "导出至手机" -> {
                    currentFragment.exportToPhone()
                    hideFileOperateView()
                }

                "移动" -> {
                    currentFragment.moveFile()
                    hideFileOperateView()
                }

                "重命名" -> {
                    DialogManager.showRenameDialog(this) {
                        // The rename and the reload run on the IO dispatcher; the selection reset
                        // and bar hiding run after withContext returns, back on the main thread.
                        lifecycleScope.launch {
                            withContext(Dispatchers.IO) {
                                // Uses only the first selected item; rename is enabled only when
                                // showFileOperateView was called with the default true.
                                val bean = currentFragment.selectList[0]
                                val folderPath = "${bean.path}${File.separator}"
                                val file = File("${folderPath}data.db")
                                // Passes the item's encrypted name, its current name and the new
                                // name from the dialog, with the data.db file inside the item's
                                // folder.
                                PrivacyUtil.modifyFileContent(
                                    file, bean.encryptedName, bean.name, it
                                )
                                currentFragment.loadData()
                            }
                            setCheckAll()
                            hideFileOperateView()
                        }
                    }
                }

                "分享" -> {
                    // Shares only the first selected item, as rename does.
                    PrivacyUtil.shareFile(this, currentFragment.selectList[0])
                }

                "删除" -> {
                    currentFragment.deleteCheckFile()
                    binding.tvSelectAll.text = "全选"
                    hideFileOperateView()
                }
            }
        }
    }

    override fun initView() {
        fileTabAdapter = FileTabAdapter(tabList)
        binding.rvTab.adapter = fileTabAdapter
        val fragmentAdapter = CommonFragmentStateAdapter(this, fragmentList)
        binding.viewPager.adapter = fragmentAdapter
        // With swiping off, fileTabAdapter.position, which currentFragment reads, cannot drift
        // from the pager's page.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.offscreenPageLimit = fragmentList.size

        fileOperateAdapter = FileOperateAdapter(fileOperateItems)
        binding.rvOperate.adapter = fileOperateAdapter

        // A missing "position" extra opens the first tab.
        intent?.let {
            val tabPosition = it.getIntExtra("position", 0)
            fileTabAdapter.setSelect(tabPosition)
            binding.viewPager.setCurrentItem(tabPosition, false)
        }
    }

    /**
     * Default false clears every check, resets the label and hides the bar; true checks all items
     * and opens the bar with rename and share disabled.
     */
    fun setCheckAll(isCheck: Boolean = false) {
        if (isCheck) {
            currentFragment.checkAll(true)
            binding.tvSelectAll.text = "全不选"
            showFileOperateView(false)
        } else {
            currentFragment.checkAll(false)
            binding.tvSelectAll.text = "全选"
            hideFileOperateView()
        }
    }

    private fun showWatchUnlockDialog() {
        // A remaining free add count skips the dialog. This method does not decrease the count.
        if (rewardFreeAddCount > 0) {
            currentFragment.showFileToolsDialog()
            return
        }
        val watchUnlockDialog = WatchUnlockDialog()
        watchUnlockDialog.listener = { str ->
            if (str == "watch") {
                AdManager.loadRewardVideoAd("YOUR_REWARD_VIDEO_CODE_ID", object : AdListener {
                    override fun onRewardClose(reward: Boolean) {
                        if (reward) {
                            // The count grows and the tools open only when the ad reports a
                            // reward; closing early changes nothing.
                            rewardFreeAddCount++
                            currentFragment.showFileToolsDialog()
                        }
                    }
                })
            } else if (str == "vip") {
                navigateTo(VipActivity::class.java)
            }
        }
        watchUnlockDialog.show(this, "watchUnlock")
    }

    fun showFileOperateView(canRename: Boolean = true) {
        if (binding.rvOperate.visibility == View.GONE) {
            binding.rvOperate.visibility = View.VISIBLE
        }
        // Rename and share are toggled together, and the list is redrawn only when their state
        // changes. For example, after select-all passes false, both turn grey; a later call with
        // true turns both back on.
        if (fileOperateAdapter.data[2].isEnabled != canRename) {
            fileOperateAdapter.data[2].isEnabled = canRename
            fileOperateAdapter.data[3].isEnabled = canRename
            fileOperateAdapter.notifyDataSetChanged()
        }
    }

    fun hideFileOperateView() {
        if (binding.rvOperate.visibility == View.VISIBLE) {
            binding.rvOperate.visibility = View.GONE
        }
    }

    override fun handleEvent(action: String, result: Any) {
        if (action == "permission") {
            // The cast assumes every "permission" event carries a PermissionBean; other values
            // fail with ClassCastException.
            val permissionBean = result as PermissionBean
            when (permissionBean.permission) {
                "free" -> {
                    currentFragment.showFileToolsDialog()
                }

                "pay" -> {
                    navigateTo(VipActivity::class.java)
                }

                "ads" -> {
                    if (isMember()) {
                        currentFragment.showFileToolsDialog()
                    } else {
                        // Members skip the ad path; others go through the free count, reward ad or
                        // VIP choice.
                        showWatchUnlockDialog()
                    }
                }

                "limit" -> {
                    currentFragment.showFileToolsDialog()
                    // The tools open first, then the quota for this fragment's category is
                    // deducted through the view model.
                    viewModel.deduct(currentFragment.category)
                }
            }
        }
    }

    fun getLayoutManager(): RecyclerView.LayoutManager {
        return if (isLinear) LinearLayoutManager(this) else GridLayoutManager(this, 3)
    }

    val currentFragment: BaseFileFragment<*, *>
        get() = fragmentList[fileTabAdapter.position] as BaseFileFragment<*, *>

    fun setTvCheckAllText(text: String) {
        binding.tvSelectAll.text = text
    }

    fun getSelectList(): List<FileBean> {
        return currentFragment.selectList
    }

    override fun onResume() {
        super.onResume()
        MyApp.canOpenLock = true
        //删除所有的temp文件
        FileUtil.delAllFile(Constant.temporaryPath)
    }

    override fun onReceiveEvent(event: MessageEvent) {
        when (event.code) {
            "checkAll" -> {
                // The event payload must be a Boolean; it checks or unchecks only the current
                // fragment's items and leaves the label and the bar unchanged.
                currentFragment.checkAll(event.data as Boolean)
            }
        }
    }

}
