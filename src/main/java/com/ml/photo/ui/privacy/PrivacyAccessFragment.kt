/*
 * Shows a four-column grid of privacy access entries and a search box, and both open pages in
 * WebActivity. The entries are fetched again on every onResume through PrivacyAccessViewModel, and
 * its observer replaces the adapter data. Entry taps and searches follow one rule: text starting
 * with "http" opens as a URL, and anything else becomes a search URL with the text URL-encoded.
 */
package com.ml.photo.ui.privacy

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.GridLayoutManager
import com.common.frame.base.BaseFragment
import com.common.frame.extension.setSingleClick
import com.ml.photo.R
import com.ml.photo.adapter.PrivacyAccessAdapter
import com.ml.photo.databinding.FragmentPrivacyAccessBinding
import com.ml.photo.manager.AdManager
import com.ml.photo.ui.web.WebActivity
import java.net.URLEncoder

class PrivacyAccessFragment : BaseFragment<PrivacyAccessViewModel, FragmentPrivacyAccessBinding>() {

   /**
    * Created in initData and used by initObserve, initView and initListener, so initData must run
    * first or the lateinit access throws.
    */
   lateinit var adapter: PrivacyAccessAdapter

   override fun layoutId(): Int = R.layout.fragment_privacy_access

   override fun initObserve() {
      super.initObserve()
      //获取隐私访问配置
      viewModel.privacyAccessList.observe(this) {
         adapter.setList(it)
      }
   }

   override fun initView() {
      //加载隐私访问信息流广告
      AdManager.loadInfoFlowAd("YOUR_INFO_FLOW_AD_ID", binding.banner)
      val layoutManager = GridLayoutManager(requireActivity(), 4)
      binding.recyclerView.layoutManager = layoutManager
      binding.recyclerView.adapter = adapter
   }

   override fun onResume() {
      super.onResume()
      // Runs on every resume, not only once, so the grid is refetched each time the fragment
      // returns to the foreground.
      viewModel.privacyAccess()
   }

   override fun initData() {
      adapter = PrivacyAccessAdapter()
   }

   private fun performSearch(searchQuery: String) {
      // Empty input does nothing; typing weather opens a search for it, while text beginning with
      // http is opened as given.
      if (searchQuery.isNotEmpty()) {
         var url = searchQuery
         if (!searchQuery.startsWith("http") && !searchQuery.startsWith("https")) {
            url = "https://www.baidu.com/s?wd=" + URLEncoder.encode(searchQuery, "UTF-8")
         }
         WebActivity.startTo(requireActivity(), url, "隐私访问")
      }
   }

   override fun initListener() {
      super.initListener()
      //隐私访问列表点击
      adapter.setOnItemClickListener { _, _, position ->
         viewModel.privacyAccessList.value?.let { list ->
            if (list[position].url.isNotEmpty()) {
               var url = list[position].url
               if (!list[position].url.startsWith("http") && !list[position].url.startsWith("https")) {
                  url = "https://www.baidu.com/s?wd=" + URLEncoder.encode(list[position].url, "UTF-8")
                  WebActivity.startTo(requireActivity(), url, list[position].name)
               } else {
                  WebActivity.startTo(requireActivity(), list[position].url, list[position].name)
               }
            }
         }
      }
      //输入搜索
      binding.searchEdit.setOnEditorActionListener { _, actionId, event ->
         if (actionId == EditorInfo.IME_ACTION_SEARCH ||
            event != null && event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER
         ) {
            val searchQuery = binding.searchEdit.text.toString()
            performSearch(searchQuery)
            return@setOnEditorActionListener true
         }
         return@setOnEditorActionListener false
      }
      //点击搜索
      binding.searchButton.setSingleClick {
         val searchQuery = binding.searchEdit.text.toString()
         performSearch(searchQuery)
      }
      binding.searchIcon.setSingleClick {
         val searchQuery = binding.searchEdit.text.toString()
         performSearch(searchQuery)
      }
   }

}
