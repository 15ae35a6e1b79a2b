/*
 * Shows the installed apps in a searchable list and lets the user lock or unlock each one. The
 * view model loads the list and answers lock requests through handleEvent, which picks a path by
 * unlock mode: lock at once, open VipActivity, show a reward-ad dialog, or lock and call deduct.
 * Every change to lockList ends in updateUnlockList, which saves lockList, freeLockList and the
 * per-package maps and posts an EventBus message. initData must run before initView because
 * loadCommonUse is given lockList.
 */
package com.ml.photo.ui.application

import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.common.frame.base.BaseActivity
import com.common.frame.bean.MessageEvent
import com.common.frame.extension.navigateTo
import com.common.frame.extension.openSetting
import com.common.frame.extension.setSingleClick
import com.common.frame.extension.toJson
import com.common.frame.listener.SimpleTextWatcher
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ml.photo.R
import com.ml.photo.adapter.ApplicationAdapter
import com.ml.photo.bean.ApplicationBean
import com.ml.photo.bean.PermissionBean
import com.ml.photo.constant.Constant
import com.ml.photo.constant.freeLockList
import com.ml.photo.constant.isMember
import com.ml.photo.constant.lockListInfo
import com.ml.photo.constant.screenMap
import com.ml.photo.constant.startMap
import com.ml.photo.databinding.ActivityApplicationListBinding
import com.ml.photo.http.NetManager
import com.ml.photo.listener.AdListener
import com.ml.photo.manager.AdManager
import com.ml.photo.ui.vip.VipActivity
import com.ml.photo.ui.web.WebActivity
import com.ml.photo.util.PermissionsHelper
import com.ml.photo.widget.WatchUnlockDialog
import org.greenrobot.eventbus.EventBus

class ApplicationListActivity : BaseActivity<ApplicationListViewModel, ActivityApplicationListBinding>() {
    /**
     * Full unfiltered list as loaded; the search filter reads from it, while the adapter holds
     * only the filtered view.
     */
    private val appList: MutableList<ApplicationBean> by lazy { mutableListOf() }
    lateinit var adapter: ApplicationAdapter
    /**
     * Package names of locked apps, filled from the JSON in lockListInfo and saved back as JSON
     * after each change.
     */
    lateinit var lockList: MutableList<String>

    // True when no app was locked on entry; the service is then started on leaving
    var isStart = true

    /**
     * Positions index the adapter's current, possibly filtered, data. isFree also records the
     * package in freeLockList, which the unlock path clears again.
     */
    fun addLock(position: Int, isFree: Boolean) {
        val item = adapter.getItem(position)
        if (isFree) {
            val list = freeLockList.toMutableList()
            list.add(item.pkgName)
            freeLockList = list
        }
        lockList.add(item.pkgName)
        (adapter.data[position] as ApplicationBean).isLock = !item.isLock
        adapter.notifyItemChanged(position)
        NetManager.saveLock(item.pkgName, item.appLabel)
        updateUnlockList()
    }

    override fun layoutId(): Int {
        return R.layout.activity_application_list
    }

    /**
     * The appList result also replaces the adapter data. An empty result brings back the
     * permission prompt as the empty view.
     */
    override fun handleEvent(action: String, result: Any) {
        if (action == "appList") {
            val data = result as MutableList<ApplicationBean>
            appList.addAll(data)
            adapter.setList(data)
            if (data.isEmpty()) adapter.setEmptyView(getEmptyView())
            else adapter.removeEmptyView()

            dismissLoading()
        } else if (action == "permission") {
            val bean = result as PermissionBean
            // Any unlockmode other than these four strings does nothing.
            when (bean.unlockmode) {
                "free" -> {
                    addLock(bean.position, false)
                }
                "pay" -> {
                    navigateTo(VipActivity::class.java)
                }
                "ads" -> {//看广告
                    if (isMember()) {
                        addLock(bean.position, false)
                    } else {
                        showWatchUnlockDialog(bean.position)
                    }
                }
                "limit" -> {//限免
                    // Locks the app as a free lock, then calls deduct on the view model.
                    addLock(bean.position, true)
                    viewModel.deduct()
                }
            }
        }
    }

    /**
     * Builds the empty view shown when the app list can't be read, with a button that opens
     * settings and one that opens a tutorial video.
     */
    fun getEmptyView(): View {
        val emptyView = layoutInflater.inflate(R.layout.layout_app_permission, binding.rvApp, false)
        emptyView.findViewById<TextView>(R.id.tvContent).text = "无法获取应用列表，您需要打开应用列表权限才能使用应用加锁"
        emptyView.findViewById<View>(R.id.tvSet).setSingleClick {
            openSetting()
        }
        emptyView.findViewById<View>(R.id.tvWatch).setSingleClick {
            WebActivity.startTo(this, "http://cdn.tutorial.example/dun/dist/qxlb.mp4", "视频教程")
        }
        return emptyView
    }

    /**
     * A blank lockListInfo gives an empty list instead of passing an empty string to Gson.
     */
    override fun initData() {
        lockList = if (lockListInfo.isBlank()) mutableListOf()
        else Gson().fromJson(lockListInfo, object : TypeToken<MutableList<String>>() {}.type)
        isStart = lockList.size == 0
    }

    override fun initView() {
        setToolbarTitle("应用加锁")
        adapter = ApplicationAdapter()
        binding.rvApp.adapter = adapter
        (binding.rvApp.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // Set before the permission check so the prompt shows until the list arrives; if
        // permission is refused, nothing is loaded and the prompt stays.
        adapter.setEmptyView(getEmptyView())
        PermissionsHelper.checkGetInstalledAppsPermission {
            if (it) {
                showLoading("加载中...")
                viewModel.loadCommonUse(lockList)
            }
        }
    }

    override fun initListener() {
        binding.tvTutorial.setSingleClick {
            WebActivity.startTo(this, Constant.locHelpUrl, "操作教程")
        }
        binding.etSearch.addTextChangedListener(SimpleTextWatcher {
            refreshData(it.trim().toString())
        })
        adapter.setOnItemChildClickListener { _, view, position ->
            onItemChildClick(view, position)
        }
    }

    private fun onItemChildClick(view: View, i: Int) {
        val item = adapter.getItem(i)
        when (view.id) {
            R.id.ll_item -> {
                // Unlocking takes effect at once. Locking goes through viewModel.permission, whose
                // answer arrives in handleEvent with the same position.
                if (item.isLock) {
                    lockList.remove(item.pkgName)
                    (adapter.data[i] as ApplicationBean).isLock = !item.isLock
                    adapter.notifyItemChanged(i)
                    updateUnlockList()
                    // Removes the package from the free-lock list too, so a later lock decides
                    // afresh whether it is free.
                    val list = freeLockList.toMutableList()
                    if (list.contains(item.pkgName)) list.remove(item.pkgName)
                    freeLockList = list
                } else viewModel.permission(i)
            }
        }
    }

    /**
     * Matches by substring of the app label and is case-sensitive. An empty key matches every app
     * and restores the full list.
     */
    private fun refreshData(key: String) {
        val dataList: MutableList<ApplicationBean> = mutableListOf()
        appList.forEach {
            if (it.appLabel.contains(key)) dataList.add(it)
        }
        adapter.setList(dataList)
    }

    /**
     * The lock happens only when the reward-ad close callback reports a reward. Closing early, or
     * picking "vip" to open VipActivity, leaves the app unlocked.
     */
    private fun showWatchUnlockDialog(position: Int) {
        WatchUnlockDialog().apply {
            listener = {
                if (it == "watch") {
                    AdManager.loadRewardVideoAd("REWARD_VIDEO_AD_SLOT_ID", object : AdListener {
                        override fun onRewardClose(reward: Boolean) {
                            if (reward) addLock(position, true)
                        }
                    })
                } else if (it == "vip") {
                    this@ApplicationListActivity.navigateTo(VipActivity::class.java)
                }
            }
            show(this@ApplicationListActivity, "watchUnlock")
        }
    }

    /**
     * Saves the lock state, then posts "updateUnlockList" so listeners reload it.
     */
    private fun updateUnlockList() {
        val screen = screenMap
        val start = startMap
        lockList.forEach {
            // Packages new to the lock list get false in both maps; existing entries keep their
            // values, and entries for unlocked packages are not removed.
            if (screen[it] == null) screen[it] = false
            if (start[it] == null) start[it] = false
        }
        screenMap = screen
        startMap = start
        // Must run after every add or remove, because initData rebuilds lockList from this value
        // on the next visit.
        lockListInfo = lockList.toJson()
        EventBus.getDefault().post(MessageEvent("updateUnlockList"))
    }

    /**
     * "openService" is posted only if no app was locked on entry, even if the user locked nothing
     * during the visit.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (isStart) {
            Log.d("applock11111111111111111", "start")
            EventBus.getDefault().post(MessageEvent("openService"))
        }
    }
}
