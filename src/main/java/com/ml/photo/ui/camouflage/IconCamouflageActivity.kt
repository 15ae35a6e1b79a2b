/*
 * Lets a member change the app's launcher icon and name. The grid pairs getIconList with
 * getAppNameList by index. A tap stores the choice in currentLogo and currentIconCamouflageCls,
 * then switchLauncher enables the matching launcher entry. Non-members get the membership dialog
 * instead, and nothing is stored.
 */
package com.ml.photo.ui.camouflage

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
        // names[i] needs the name list to be at least as long as the icon list.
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
            // The tapped position indexes launcherEntries directly, so the grid's order must match
            // that list's order.
            currentIconCamouflageCls = launcherEntries[position]
            switchLauncher(this)
            adapter.notifyDataSetChanged()
        }
    }
}
