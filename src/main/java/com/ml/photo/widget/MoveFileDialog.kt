/*
 * A bottom sheet listing FileBean folders from the arguments bundle. Tapping one hands it to the
 * listener and closes; cancel posts a "checkAll" false MessageEvent on the default EventBus and
 * closes. initView must build the adapter before initListener wires its click handler.
 */
package com.ml.photo.widget

import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.common.frame.base.BaseDialogFragment
import com.common.frame.base.SimpleAdapter
import com.common.frame.bean.MessageEvent
import com.common.frame.extension.setSingleClick
import com.common.frame.utils.ScreenUtil
import com.ml.photo.BR
import com.ml.photo.R
import com.ml.photo.bean.FileBean
import com.ml.photo.databinding.DialogMoveFileBinding
import com.ml.photo.databinding.ItemMoveFileBinding
import org.greenrobot.eventbus.EventBus

class MoveFileDialog() : BaseDialogFragment<DialogMoveFileBinding>() {
    var listener: ((FileBean) -> Unit)? = null
    /**
     * JvmName is needed because the listener property's generated setter already has the JVM
     * signature setListener(Function1).
     */
    @JvmName("listen") fun setListener(listener: (FileBean) -> Unit) { this.listener = listener }

    /**
     * Copies the list into an ArrayList so it can go into the arguments bundle as parcelables
     * under "list".
     */
    constructor(list: List<FileBean>) : this() {
        val bundle = Bundle()
        bundle.putParcelableArrayList("list", ArrayList(list))
        arguments = bundle
    }

    /**
     * lateinit: any access before initView throws.
     */
    lateinit var adapter: SimpleAdapter<FileBean, ItemMoveFileBinding>

    override fun initView() {
        adapter = SimpleAdapter(
            BR.bean,
            R.layout.item_move_file,
            arguments?.getParcelableArrayList("list")
        )
        binding.rvFolder.adapter = adapter
    }

    override fun initListener() {
        adapter.setOnItemClickListener(this::onItemClick)
        binding.tvCancel.setSingleClick {
            EventBus.getDefault().post(MessageEvent("checkAll", false))
            dismissAllowingStateLoss()
        }
    }

    override val layoutId: Int
        get() = R.layout.dialog_move_file

    override val margin: Int
        get() = ScreenUtil.dip2px(requireContext(), 10f)

    override val gravity: Int
        get() = Gravity.BOTTOM

    override val animation: Int
        get() = R.style.DialogAnimationBottomMenu

    fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        // Fetches the tapped FileBean from this dialog's adapter field rather than the parameter;
        // the listener runs before dismissal.
        this.listener?.invoke(this.adapter.getItem(position))
        dismissAllowingStateLoss()
    }
}
