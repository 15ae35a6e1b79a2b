/*
 * Hosts five tab fragments created together with the activity. Each is added the first time it is
 * shown and hidden otherwise, so a tab keeps its state when the user returns to it. The navigation
 * grid drives selectTab, and so do the launch intent and any later intent through onNewIntent. On
 * start it loads the user's info and starts the watcher when needed, and it reacts to bus events
 * for the service and for apk downloads.
 */
package com.ml.photo.ui.main

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.common.frame.base.BaseActivity
import com.common.frame.bean.MessageEvent
import com.common.frame.listener.BindEventListener
import com.ml.photo.R
import com.ml.photo.adapter.NavigationAdapter
import com.ml.photo.bean.DownLoadApkBean
import com.ml.photo.bean.NavigationItem
import com.ml.photo.constant.isAutoHide
import com.ml.photo.constant.lockListInfo
import com.ml.photo.databinding.ActivityMainBinding
import com.ml.photo.service.ListenerService
import com.ml.photo.ui.find.FindFragment
import com.ml.photo.ui.home.HomeFragment
import com.ml.photo.ui.mine.MineFragment
import com.ml.photo.ui.privacy.PrivacyAccessFragment
import com.ml.photo.ui.safety.SafetyCenterFragment
import com.ml.photo.ui.translucent.TranslucentActivity
import com.ml.photo.util.ApkDownloader

/** The main screen: a bottom navigation over the tab fragments. */
@BindEventListener
class MainActivity : BaseActivity<MainViewModel, ActivityMainBinding>() {

    /**
     * The order must match navigationAdapter's items: navigation position i shows fragments[i].
     */
    private val fragments: List<Fragment> = listOf(
        HomeFragment(), PrivacyAccessFragment(), SafetyCenterFragment(), FindFragment(), MineFragment()
    )
    private val navigationAdapter = NavigationAdapter(
        mutableListOf(
            NavigationItem(R.drawable.ic_tab_home_select, R.drawable.ic_tab_home, "首页", false),
            NavigationItem(R.drawable.ic_tab_access_select, R.drawable.ic_tab_access, "隐私访问", false),
            NavigationItem(R.drawable.ic_tab_safety_select, R.drawable.ic_tab_safety, "安全中心", false),
            NavigationItem(R.drawable.ic_tab_find_select, R.drawable.ic_tab_find, "发现", false),
            NavigationItem(R.drawable.ic_tab_mine_select, R.drawable.ic_tab_mine, "我的", false)
        )
    )

    override fun layoutId() = R.layout.activity_main

    override fun showTitleBar() = false

    override fun initView() {
        // One column per fragment keeps every tab on a single row.
        binding.rvNavigation.layoutManager = GridLayoutManager(this, fragments.size)
        binding.rvNavigation.adapter = navigationAdapter
        navigationAdapter.setOnItemClickListener { _, _, position -> selectTab(position) }
        // Without a "tabName" extra, this is whatever navigationAdapter.position currently holds.
        selectTab(tabOf(intent))
    }

    override fun initData() {
        viewModel.myInfo()
        // A new start with apps locked or auto hide on: the watcher is needed again
        if (isAutoHide || lockListInfo.removeSurrounding("[", "]").isNotBlank()) startWatcher()
    }

    /**
     * "openService" (app lock set up), or "freezeApp" (auto hide on) with no watcher to hear it: the
     * watcher service starts through TranslucentActivity. "downLoadApk" (a custom ad's apk): the file
     * is downloaded and handed to the installer.
     */
    override fun onReceiveEvent(event: MessageEvent) {
        when (event.code) {
            "openService" -> startActivity(Intent(this, TranslucentActivity::class.java))
            "freezeApp" -> startWatcher()
            "downLoadApk" -> (event.data as DownLoadApkBean).let {
                // The apk is saved under the bean's name plus ".apk". installApk runs through the
                // listener, so only after a complete download.
                ApkDownloader(this, it.name + ".apk").apply { listener = { installApk() } }.download(it.url, it.name + ".apk")
            }
        }
    }

    private fun startWatcher() {
        // Nothing happens while ListenerService is already running, so repeated events don't start
        // it again.
        if (!ListenerService.isRunning) startActivity(Intent(this, TranslucentActivity::class.java))
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later getIntent calls see the newest intent rather than the one that
        // launched the activity.
        setIntent(intent)
        selectTab(tabOf(intent))
    }

    /** The tab an intent asks for: "mine" by its extra tabName, else the one showing. */
    private fun tabOf(intent: Intent) =
        if (intent.getStringExtra("tabName") == "mine") fragments.indexOfFirst { it is MineFragment }
        else navigationAdapter.position

    private fun selectTab(position: Int) {
        // commitNow applies the show and hide at once, before the navigation's selected item is
        // updated.
        val transaction = supportFragmentManager.beginTransaction()
        fragments.forEachIndexed { index, fragment ->
            if (index == position) {
                // A fragment is added only the first time it is selected. After that it is only
                // shown or hidden, never added again.
                if (!fragment.isAdded) transaction.add(R.id.flContainer, fragment)
                transaction.show(fragment)
            } else if (fragment.isAdded) {
                transaction.hide(fragment)
            }
        }
        transaction.commitNow()
        navigationAdapter.setSelect(position)
    }
}
