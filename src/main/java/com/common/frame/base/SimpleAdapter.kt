/*
 * Binds each item to one variable of its row binding and applies it at once.
 */
package com.common.frame.base

import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

/** Binds each item to the layout's variable [variableId]. */
open class SimpleAdapter<T, VB : ViewDataBinding>(
    private val variableId: Int,
    layoutResId: Int,
    data: List<T>? = null
) : BaseAdapter<T, VB>(layoutResId, data) {
    override fun convert(holder: BaseDataBindingHolder<VB>, item: T) {
        holder.dataBinding?.run {
            setVariable(variableId, item)
            // Applies the new item now, so a recycled row doesn't show the previous item for a
            // frame.
            executePendingBindings()
        }
    }
}
