package com.ml.photo.ui.vip

import com.common.frame.base.BaseFragment
import com.common.frame.base.BaseViewModel
import com.common.frame.base.SimpleAdapter
import com.ml.photo.R
import com.ml.photo.bean.CommentBean
import com.ml.photo.databinding.FragmentCommentBinding
import com.ml.photo.databinding.ItemCommentBinding

class CommentFragment : BaseFragment<BaseViewModel, FragmentCommentBinding>() {

    lateinit var adapter: SimpleAdapter<CommentBean, ItemCommentBinding>
    override fun layoutId() = R.layout.fragment_comment

    override fun initData() {

    }

    override fun initView() {
        // 2 is the data-binding variable id of the item
        adapter = SimpleAdapter(2, R.layout.item_comment)
        binding.rv.adapter = adapter
        // Keeps the list from running its own nested scrolling, so scrolling is left to the
        // enclosing layout.
        binding.rv.isNestedScrollingEnabled = false
    }

    /**
     * Call only after initView has assigned adapter; an earlier call throws because the property
     * is lateinit.
     */
    fun setData(list: List<CommentBean>) {
        adapter.setList(list)
    }
}
