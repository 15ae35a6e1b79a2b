/*
 * Shows a fixed list of feature entries in a list with nested scrolling off, and adds two entries
 * only when the isXiaoMi and banner check allows. initData builds functionList and initView hands
 * that same list to the adapter, so initData must run before initView or reading the lateinit list
 * throws.
 */
package com.ml.photo.ui.vip

import com.common.frame.base.BaseFragment
import com.common.frame.base.BaseViewModel
import com.common.frame.base.SimpleAdapter
import com.ml.photo.BR
import com.ml.photo.R
import com.ml.photo.bean.FunctionItem
import com.ml.photo.constant.getAppInfo
import com.ml.photo.databinding.FragmentFunctionBinding
import com.ml.photo.databinding.ItemFunctionBinding
import com.ml.photo.util.AppUtil

class FunctionFragment : BaseFragment<BaseViewModel, FragmentFunctionBinding>() {
    lateinit var functionAdapter: SimpleAdapter<FunctionItem, ItemFunctionBinding>
    lateinit var functionList: MutableList<FunctionItem>

    override fun layoutId() = R.layout.fragment_function

    override fun initView() {
        functionAdapter = SimpleAdapter(BR.functionItem, R.layout.item_function, functionList)
        binding.rv.adapter = functionAdapter
        binding.rv.isNestedScrollingEnabled = false
    }

    override fun initData() {
        functionList = mutableListOf(
          FunctionItem(R.drawable.lock, "图片视频隐藏", "安全隐私空间"),
          FunctionItem(R.drawable.password, "启动密码", "多重加密更安心"),
          FunctionItem(R.drawable.unclickcamera, "入侵抓拍", "抓拍窥探隐私者")
        )
        // On Xiaomi devices these entries are only shown when banners are configured
        if (!AppUtil.isXiaoMi() || !getAppInfo().branners.array.isNullOrEmpty()) {
            // Index 2 puts this entry before the capture entry, so with both extras the order is
            // lock, password, noads, capture, mimic, crash mode (six items); without them there
            // are four.
            functionList.add(2, FunctionItem(R.drawable.noads, "完全移除广告", "100%无广告体验"))
            functionList.add(FunctionItem(R.drawable.mimic, "图标伪装", "伪装图标加强保护"))
        }
        functionList.add(FunctionItem(R.drawable.d_revert_np, "崩溃模式", "崩溃模式双重保护"))
    }
}
