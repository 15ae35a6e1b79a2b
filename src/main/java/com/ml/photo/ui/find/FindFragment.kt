/*
 * Shows the banners from appInfo.branners as a list and handles a tap according to the banner's
 * type. Every tap is first reported through NetManager.save with the banner's target. A "url"
 * banner opens WebActivity with the target under "url". A "market" banner sends an ACTION_VIEW
 * intent for the target. Any other type gets only the report. marketMap links channel names to
 * store package lists.
 */
package com.ml.photo.ui.find

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.common.frame.base.BaseFragment
import com.common.frame.base.BaseViewModel
import com.common.frame.base.SimpleAdapter
import com.common.frame.extension.navigateTo
import com.ml.photo.BR
import com.ml.photo.R
import com.ml.photo.bean.BannerBean
import com.ml.photo.constant.appInfo
import com.ml.photo.databinding.FragmentFindBinding
import com.ml.photo.databinding.ItemFindBinding
import com.ml.photo.http.NetManager
import com.ml.photo.ui.web.WebActivity

class FindFragment : BaseFragment<BaseViewModel, FragmentFindBinding>() {

    /**
     * Created in initView. initListener uses it, so initView must run first.
     */
    lateinit var adapter: SimpleAdapter<BannerBean, ItemFindBinding>

    // Channel name to the package names of its app store
    val marketMap: Map<String, List<String>> = mapOf(
        "yingyongbao" to listOf("com.tencent.android.qqdownloader"),
        "huawei" to listOf("com.huawei.appmarket"),
        "honor" to listOf("com.huawei.appmarket"),
        "oppo" to listOf("com.oppo.market", "com.heytap.market"),
        "vivo" to listOf("com.bbk.appstore"),
        "xiaomi" to listOf("com.xiaomi.market")
    )

    override fun layoutId() = R.layout.fragment_find

    override fun initView() {
        // Each item_find row receives its BannerBean through the bannerItem binding variable.
        adapter = SimpleAdapter(BR.bannerItem, R.layout.item_find, appInfo.branners.array)
        binding.recyclerView.adapter = adapter
    }

    override fun initData() {

    }

    override fun initListener() {
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            // Logged before the type check, so taps on banners of an unknown type are still
            // recorded.
            NetManager.save(title = "点击发现", content = "点击的广告${item.target}")
            when (item.type) {
                "url" -> {
                    val bundle = Bundle().apply {
                        putString("url", item.target)
                    }
                    navigateTo(WebActivity::class.java, bundle)
                }
                "market" -> {
                    val intent = Intent(Intent.ACTION_VIEW).apply {
                        // The target is used as a URI; if no app handles it, the tap does nothing.
                        data = Uri.parse(item.target)
                        // Opens the handling app in a new task instead of on top of this app's
                        // back stack.
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    try {
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                    }
                }
            }
        }
    }

}
