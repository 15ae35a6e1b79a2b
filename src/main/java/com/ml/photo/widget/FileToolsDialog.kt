/*
 * Shows a bottom-anchored, slide-in list of tool items that come from the fragment arguments.
 * Tapping an item passes its title to listener and closes the dialog. Cancel closes the dialog
 * without calling listener.
 */
package com.ml.photo.widget

import android.os.Bundle
import android.view.Gravity
import com.common.frame.base.BaseDialogFragment
import com.common.frame.base.SimpleAdapter
import com.common.frame.extension.setSingleClick
import com.common.frame.utils.ScreenUtil
import com.ml.photo.BR
import com.ml.photo.R
import com.ml.photo.bean.CommonItem
import com.ml.photo.databinding.DialogFileToolsBinding
import com.ml.photo.databinding.ItemFileToolsBinding

class FileToolsDialog() : BaseDialogFragment<DialogFileToolsBinding>() {
    lateinit var adapter: SimpleAdapter<CommonItem, ItemFileToolsBinding>
    var listener: ((String) -> Unit)? = null
    /**
     * The property already generates a JVM setter setListener(Function1), so this method needs
     * another JVM name to avoid a signature clash.
     */
    @JvmName("listen") fun setListener(listener: (String) -> Unit) { this.listener = listener }

    /**
     * The list is put in arguments so it survives when the system rebuilds the fragment through
     * the no-arg constructor. CommonItem must therefore be Parcelable.
     */
    constructor(list: List<CommonItem>) : this() {
        val bundle = Bundle().apply {
            putParcelableArrayList("list", ArrayList(list))
        }
        arguments = bundle
    }

    override fun initListener() {
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            // Only the item's title reaches the caller, so callers tell the items apart by title.
            listener?.invoke(item.title)
            dismissAllowingStateLoss()
        }
        binding.tvCancel.setSingleClick {
            dismissAllowingStateLoss()
        }
    }

    override fun initView() {
        // If the no-arg constructor was used, arguments are null and the adapter gets a null list.
        val list = arguments?.getParcelableArrayList<CommonItem>("list")
        adapter = SimpleAdapter(BR.toolsItem, R.layout.item_file_tools, list)
        binding.rcvFileTools.adapter = adapter
    }

    override fun getLayoutId() = R.layout.dialog_file_tools

    override fun getGravity() = Gravity.BOTTOM

    override fun getMargin() = ScreenUtil.dip2px(requireContext(), 10f)

    override fun getAnimation() = R.style.cb_animate_from_bottom
}
