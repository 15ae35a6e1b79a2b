package com.common.frame.base

import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

/** A BRVAH adapter whose holders carry the item's binding. */
abstract class BaseAdapter<T, VB : ViewDataBinding>(layoutResId: Int, data: List<T>? = null) :
    BaseQuickAdapter<T, BaseDataBindingHolder<VB>>(layoutResId, data?.toMutableList())
