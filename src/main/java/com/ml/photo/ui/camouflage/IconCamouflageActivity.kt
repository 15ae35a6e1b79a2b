package com.ml.photo.ui.camouflage

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import com.common.frame.base.BaseActivity
import com.common.frame.base.BaseViewModel
import com.ml.photo.R
import com.ml.photo.adapter.IconCamouflageAdapter
import com.ml.photo.bean.IconItem
import com.ml.photo.constant.currentIconCamouflageCls
import com.ml.photo.constant.currentLogo
import com.ml.photo.constant.getAppNameList
import com.ml.photo.constant.getIconList
import com.ml.photo.constant.isMember
import com.ml.photo.databinding.ActivityIconCamouflageBinding
import com.ml.photo.manager.DialogManager

/** 图标替换: a member picks one of the six icons; the launcher entry switches to its activity-alias. */
class IconCamouflageActivity : BaseActivity<BaseViewModel, ActivityIconCamouflageBinding>() {

    lateinit var adapter: IconCamouflageAdapter

    override fun layoutId() = R.layout.activity_icon_camouflage

    override fun initData() = Unit

    override fun initView() {
        setToolbarTitle("图标替换")
        val names = getAppNameList()
        adapter = IconCamouflageAdapter(getIconList().mapIndexed { i, id -> IconItem(id, names[i]) }.toMutableList())
        binding.recyclerView.adapter = adapter
    }

    override fun initListener() {
        adapter.setOnItemClickListener { _, _, position ->
            if (!isMember) {
                DialogManager.showOpenVipDialog(this)
                return@setOnItemClickListener
            }
            currentLogo = position
            currentIconCamouflageCls = ENTRIES[position]
            switchLauncher(this)
            adapter.notifyDataSetChanged()
        }
    }

    companion object {
        /** The launcher entries in the order of getIconList(): SplashActivity itself, then its aliases. */
        val ENTRIES = listOf("com.ml.photo.ui.splash.SplashActivity") +
            (1..5).map { "com.ml.photo.ui.splash.SplashAlias$it" }

        /** Enables the entry named by currentIconCamouflageCls and disables the others. */
        fun switchLauncher(context: Context) {
            ENTRIES.forEach {
                val state = if (it == currentIconCamouflageCls) PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                else PackageManager.COMPONENT_ENABLED_STATE_DISABLED
                context.packageManager.setComponentEnabledSetting(ComponentName(context, it), state, PackageManager.DONT_KILL_APP)
            }
        }
    }
}
