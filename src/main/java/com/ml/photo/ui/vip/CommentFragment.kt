package com.ml.photo.ui.vip

import com.common.frame.base.BaseFragment
import com.common.frame.base.BaseViewModel
import com.common.frame.base.SimpleAdapter
import com.ml.photo.BR
import com.ml.photo.R
import com.ml.photo.bean.CommentBean
import com.ml.photo.databinding.FragmentCommentBinding
import com.ml.photo.databinding.ItemCommentBinding

class CommentFragment : BaseFragment<BaseViewModel, FragmentCommentBinding>() {

    lateinit var adapter: SimpleAdapter<CommentBean, ItemCommentBinding>
    // Comments that came before initView, which then shows them
    private var comments: List<CommentBean>? = null
    override fun layoutId() = R.layout.fragment_comment

    override fun initData() {

    }

    override fun initView() {
        adapter = SimpleAdapter(BR.commentItem, R.layout.item_comment, comments)
        binding.rv.adapter = adapter
        // Keeps the list from running its own nested scrolling, so scrolling is left to the
        // enclosing layout.
        binding.rv.isNestedScrollingEnabled = false
    }

    /**
     * Shows the list; before initView (the plans can come before the pager makes this page) it is
     * kept for initView.
     */
    fun setData(list: List<CommentBean>) {
        if (::adapter.isInitialized) adapter.setList(list) else comments = list
    }
}
