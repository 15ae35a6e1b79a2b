package com.ml.photo.ui.home

import androidx.recyclerview.widget.GridLayoutManager
import com.common.frame.base.BaseFragment
import com.common.frame.base.BaseViewModel
import com.common.frame.base.SimpleAdapter
import com.common.frame.extension.navigateTo
import com.ml.photo.BR
import com.ml.photo.R
import com.ml.photo.bean.HomeItem
import com.ml.photo.databinding.FragmentHomeBinding
import com.ml.photo.databinding.ItemHomeBinding
import com.ml.photo.ui.file.FileActivity
import com.ml.photo.ui.file.note.NoteActivity

/** The home tab: one entry per vault tab (photos, videos, audio, documents) and one for notes. */
class HomeFragment : BaseFragment<BaseViewModel, FragmentHomeBinding>() {

    private val items = listOf(
        HomeItem(R.drawable.photos, "照片"),
        HomeItem(R.drawable.video, "视频"),
        HomeItem(R.drawable.icon_audio, "音频"),
        HomeItem(R.drawable.doc, "文档"),
        HomeItem(R.drawable.password, "笔记")
    )

    override fun layoutId() = R.layout.fragment_home

    override fun initData() {}

    override fun initView() {
        val adapter = SimpleAdapter<HomeItem, ItemHomeBinding>(BR.homeItem, R.layout.item_home, items)
        adapter.setOnItemClickListener { _, _, position ->
            if (position < 4) navigateTo(FileActivity::class.java, "position" to position)
            else navigateTo(NoteActivity::class.java)
        }
        binding.recyclerView.layoutManager = GridLayoutManager(context, 3)
        binding.recyclerView.adapter = adapter
    }
}
