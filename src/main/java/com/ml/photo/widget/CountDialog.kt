/*
 * Shows the numbers 1 to 9 as a list and returns the one the user taps. The value goes to
 * listener, and the dialog then closes. initView must run before initListener, because the click
 * handler uses the lateinit adapter.
 */
package com.ml.photo.widget

import com.common.frame.base.BaseDialogFragment
import com.common.frame.base.SimpleAdapter
import com.common.frame.utils.ScreenUtil
import com.ml.photo.BR
import com.ml.photo.R
import com.ml.photo.databinding.DialogCountBinding
import com.ml.photo.databinding.ItemCountBinding

class CountDialog : BaseDialogFragment<DialogCountBinding>() {

    lateinit var adapter: SimpleAdapter<Int, ItemCountBinding>
    var listener: ((Int) -> Unit)? = null

    override fun initView() {
        val list = mutableListOf(1, 2, 3, 4, 5, 6, 7, 8, 9)
        adapter = SimpleAdapter(BR.count, R.layout.item_count, list)
        binding.rcvCount.adapter = adapter
    }

    override fun getLayoutId() = R.layout.dialog_count

    override fun getMargin() = ScreenUtil.dip2px(requireContext(), 58f)

    override fun initListener() {
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            // The item is the number itself, so a tap at position 0 passes 1.
            listener?.invoke(item)
            dismissAllowingStateLoss()
        }
    }
}
