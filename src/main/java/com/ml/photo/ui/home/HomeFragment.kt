/*
 * Binds a fixed list of six home entries through SimpleAdapter into a three-column grid. The tap
 * handler routes only by position, so the order of the items decides where each entry leads.
 */
package com.ml.photo.ui.home

import androidx.recyclerview.widget.GridLayoutManager
import com.common.frame.base.BaseFragment
import com.common.frame.base.BaseViewModel
import com.common.frame.base.SimpleAdapter
import com.common.frame.extension.navigateTo
import com.ml.photo.BR
import com.ml.photo.R
import com.ml.photo.bean.HomeItem
import com.ml.photo.constant.lockMethod
import com.ml.photo.databinding.FragmentHomeBinding
import com.ml.photo.databinding.ItemHomeBinding
import com.ml.photo.ui.application.ApplicationListActivity
import com.ml.photo.ui.file.FileActivity
import com.ml.photo.ui.file.note.NoteActivity
import com.ml.photo.ui.guide.GuideSettingActivity

/**
 * The home tab: one entry per vault tab (photos, videos, audio, documents), one for notes and one
 * for the app lock (its first-time setup while no lock method is set, else the app list).
 */
class HomeFragment : BaseFragment<BaseViewModel, FragmentHomeBinding>() {

    /**
     * Reordering this list changes where each entry leads, because the click handler works by
     * index.
     */
    private val items = listOf(
        HomeItem(R.drawable.photos, "照片"),
        HomeItem(R.drawable.video, "视频"),
        HomeItem(R.drawable.icon_audio, "音频"),
        HomeItem(R.drawable.doc, "文档"),
        HomeItem(R.drawable.password, "笔记"),
        HomeItem(R.drawable.lock, "应用锁")
    )

    override fun layoutId() = R.layout.fragment_home

    override fun initData() {}

    override fun initView() {
        val adapter = SimpleAdapter<HomeItem, ItemHomeBinding>(BR.homeItem, R.layout.item_home, items)
        adapter.setOnItemClickListener { _, _, position ->
            when {
                // Positions 0 to 3 go to FileActivity as its "position" extra, so these four items
                // must stay in the order it expects.
                position < 4 -> navigateTo(FileActivity::class.java, "position" to position)
                position == 4 -> navigateTo(NoteActivity::class.java)
                // Position 5: a blank lockMethod, whitespace included, opens the setup guide
                // instead of the app list.
                lockMethod.isBlank() -> navigateTo(GuideSettingActivity::class.java)
                else -> navigateTo(ApplicationListActivity::class.java)
            }
        }
        binding.recyclerView.layoutManager = GridLayoutManager(context, 3)
        binding.recyclerView.adapter = adapter
    }
}
