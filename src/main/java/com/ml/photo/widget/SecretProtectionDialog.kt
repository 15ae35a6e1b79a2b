/*
 * Lists security questions in a RecyclerView and hands the chosen question text to listener before
 * dismissing. The list travels in the fragment arguments, so initView rebuilds the adapter from
 * that Bundle rather than from a field.
 */
package com.ml.photo.widget

import android.annotation.SuppressLint
import android.os.Bundle
import com.common.frame.base.BaseDialogFragment
import com.common.frame.extension.setSingleClick
import com.common.frame.utils.ScreenUtil
import com.ml.photo.R
import com.ml.photo.adapter.SecretProtectionAdapter
import com.ml.photo.bean.QuestionBean
import com.ml.photo.databinding.DialogSecretProtectionBinding

class SecretProtectionDialog() : BaseDialogFragment<DialogSecretProtectionBinding>() {

    /**
     * Assigned in initView and read in initListener, so it must be set before the listeners are
     * attached.
     */
    lateinit var adapter: SecretProtectionAdapter
    var listener: ((String) -> Unit)? = null

    /**
     * Stores the list as a Parcelable array under "list", saving a null list as an empty one;
     * recreation through the no-arg constructor reads the same arguments.
     */
    @SuppressLint("ValidFragment")
    constructor(list: List<QuestionBean>?) : this() {
        arguments = Bundle().apply {
            this.putParcelableArrayList("list", ArrayList(list ?: emptyList()))
        }
    }

    override fun initListener() {
        adapter.setOnItemClickListener { _, _, position ->
            listener?.invoke(this.adapter.getItem(position).question)
            dismissAllowingStateLoss()
        }
        binding.btnConfirm.setSingleClick {
            // Confirm reports the item at the adapter's position value instead of a tapped row.
            listener?.invoke(adapter.getItem(adapter.position).question)
            dismissAllowingStateLoss()
        }
    }

    override fun initView() {
        try {
            val list = arguments?.getParcelableArrayList<QuestionBean>("list") ?: arrayListOf()
            adapter = SecretProtectionAdapter(list)
            binding.recyclerView.adapter = adapter
        } catch (e: Exception) {
            // Unreadable arguments leave the list empty
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_secret_protection

    override fun getMargin(): Int = ScreenUtil.dip2px(requireContext(), 58f)
}
