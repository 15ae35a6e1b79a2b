/*
 * Shows documents found on external storage as a pickable list: the user filters by source tab,
 * switches between grid and list layout, sorts by creation time, checks items, and the checked
 * paths are returned as the activity result. The view model publishes each loaded list through
 * docList, and every emission passes through onDocumentListChanged, which applies the current item
 * type and sort order before handing it to documentAdapter. initView needs tabList already filled
 * by initData, and initListener needs both adapters already created by initView, or the lateinit
 * fields throw. The footer counter, select-all label and confirm button are kept in step by
 * onItemChildClick and checkAll.
 */
package com.ml.photo.ui.file.document

import android.content.Intent
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.common.frame.base.BaseActivity
import com.common.frame.extension.finishWithResult
import com.common.frame.extension.setSingleClick
import com.common.frame.utils.Res
import com.common.frame.utils.ScreenUtil
import com.ml.photo.R
import com.ml.photo.bean.DocumentBean
import com.ml.photo.constant.Constant
import com.ml.photo.databinding.ActivityDocumentListBinding
import com.ml.photo.ui.file.adapter.DocumentAdapter
import com.ml.photo.ui.file.adapter.FileTabAdapter
import java.io.File

class DocumentListActivity : BaseActivity<DocumentViewModel, ActivityDocumentListBinding>() {
    lateinit var documentAdapter: DocumentAdapter
    /**
     * False means grid; this flag picks both the item type (1 linear, 2 grid) and the layout
     * manager, and is also applied to every newly loaded list.
     */
    var isLinear = false
    lateinit var tabList: List<String>
    lateinit var fileTabAdapter: FileTabAdapter
    override fun showTitleBar() = false

    //沉浸式 状态栏
    override fun fitsSystemWindows() = false
    override fun layoutId() = R.layout.activity_document_list

    override fun initData() {
        tabList = mutableListOf(
            "所有", "微信", "QQ", "钉钉", "系统文档"
        )
        // The footer starts at zero selected.
        binding.tvSelectNum.text = Res.getString(R.string.bottom_select_num, 0)
    }

    override fun initListener() {
        fileTabAdapter.setOnItemClickListener { adapter, view, position ->
            onTabItemClick(adapter, view, position)
        }
        documentAdapter.setOnItemChildClickListener { adapter, view, position ->
            onItemChildClick(adapter, view, position)
        }
        binding.tvSelectAll.setOnClickListener {
            toggleSelectAll(it)
        }
        binding.ivLayoutMode.setOnClickListener {
            toggleLayoutMode(it)
        }
        binding.tvConfirm.setSingleClick {
            // Paths of the checked items are returned under the "list" extra; wrapping in
            // ArrayList makes the value match the Serializable putExtra overload, which a plain
            // List would not.
            val list = documentAdapter.getSelectList().map {
                it.path
            }
            finishWithResult(Intent().apply {
                putExtra("list", ArrayList(list))
            })
        }
        binding.layoutSort.setOnClickListener {
            sortByCreateTime(it)
        }
    }

    override fun initObserve() {
        super.initObserve()
        viewModel.docList.observe(this, Observer {
            onDocumentListChanged(it)
        })
    }

    override fun initView() {
        fileTabAdapter = FileTabAdapter(tabList)
        binding.rvTab.adapter = fileTabAdapter
        documentAdapter = DocumentAdapter()
        binding.rvDocument.apply {
            adapter = documentAdapter
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            layoutManager = GridLayoutManager(this@DocumentListActivity, 3)
        }
        //自定义空布局
        val view = layoutInflater.inflate(R.layout.common_empty, binding.rvDocument, false)
        view.findViewById<TextView>(R.id.empty_tv_empty)?.text = "暂未发现文件"
        // The empty view gets full screen width and match-parent height instead of its inflated
        // size.
        view.layoutParams =
            ViewGroup.LayoutParams(ScreenUtil.getScreenWidth(this), ViewGroup.LayoutParams.MATCH_PARENT)
        documentAdapter.setEmptyView(view)
        val externalStorageDirectory = Environment.getExternalStorageDirectory()
        viewModel.loadDocument(externalStorageDirectory)
    }

    private fun onTabItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The footer is reset to nothing selected before the new tab's list is requested.
        checkAll(false)
        when (fileTabAdapter.getItem(position)) {
            "所有" -> {
                val sdCardDirectory = Environment.getExternalStorageDirectory()
                viewModel.loadDocument(sdCardDirectory)
            }
            "微信" -> {
                viewModel.loadDocument(File(Constant.WECHAT_DIR))
            }
            "QQ" -> {
                viewModel.loadDocument(File(Constant.QQ_DIR))
            }
            "钉钉" -> {
                viewModel.loadDocument(File(Constant.DD_DIR))
            }
            "系统文档" -> {
                // The last tab loads through loadDoc rather than scanning a directory.
                viewModel.loadDoc()
            }
        }
        fileTabAdapter.setSelect(position)
    }

    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.id == R.id.ivCheck) {
            // The new check flag is the inverse of the icon's state read before it is flipped,
            // keeping flag and icon equal; the count is then recounted from the adapter, so with
            // three checked, unchecking one shows 2 and leaves confirm enabled.
            documentAdapter.getItem(position).check = !view.isSelected
            view.isSelected = !view.isSelected
            val selectList = documentAdapter.getSelectList()
            val size = selectList.size
            binding.tvConfirm.isEnabled = size > 0
            binding.tvSelectNum.text =
                Res.getString(R.string.bottom_select_num, size)
        }
    }

    private fun toggleSelectAll(v: View) {
        // With no items the label and counter stay as they are.
        if (documentAdapter.data.isEmpty()) return
        val selectAllText = binding.tvSelectAll.text
        // The label text itself holds the toggle state; it is compared with the text checkAll
        // writes.
        if (selectAllText == "全选") {
            documentAdapter.checkAll(true)
            checkAll(true)
        } else {
            documentAdapter.checkAll(false)
            checkAll(false)
        }
    }

    private fun toggleLayoutMode(v: View) {
        isLinear = !isLinear
        binding.ivLayoutMode.setImageResource(
            if (isLinear)
                R.drawable.icon_change_linear_layout
            else
                R.drawable.icon_change_grid_layout
        )
        // item type 1: linear item, 2: grid item
        documentAdapter.data.forEach {
            // Item types are switched on the current data before the layout manager is replaced,
            // so items are shown with the layout matching the new mode.
            it.itemType = if (isLinear) 1
            else 2
        }
        binding.rvDocument.layoutManager = if (isLinear) LinearLayoutManager(this) else
            GridLayoutManager(this, 3)
    }

    var isAsc = false
    private fun sortByCreateTime(v: View) {
        // The label shows the order about to be applied: from the initial false, the first tap
        // sorts ascending.
        if (!isAsc) {
            binding.tvSort.text = "创建时间升序"
            binding.ivSort.setImageResource(R.drawable.ic_sort_asc)
        } else {
            binding.tvSort.text = "创建时间降序"
            binding.ivSort.setImageResource(R.drawable.ic_sort_desc)
        }
        isAsc = !isAsc
        // The adapter's own list is sorted in place and handed back with setList.
        val data = documentAdapter.data
        if (isAsc) {
            if (data.size > 1)
                data.sortBy { it.createTime }
        } else {
            if (data.size > 1)
                data.sortByDescending { it.createTime }
        }
        documentAdapter.setList(data)
    }

    /**
     * A fresh list from the view model, for example after a tab change, keeps the current layout
     * mode and sort direction; the list itself is mutated.
     */
    fun onDocumentListChanged(list: MutableList<DocumentBean>) {
        list.forEach {
            it.itemType = if (isLinear) 1
            else 2
        }
        if (isAsc) {
            if (list.size > 1)
                list.sortBy { it.createTime }
        } else {
            if (list.size > 1)
                list.sortByDescending { it.createTime }
        }
        documentAdapter.setList(list)
    }

    fun checkAll(isAll: Boolean) {
        // Only the footer is updated here; the adapter's item flags are changed by the caller.
        // Selecting all of five documents shows 5 and enables confirm.
        binding.tvSelectAll.text = if (isAll) "全不选" else "全选"
        binding.tvSelectNum.text =
            Res.getString(
                R.string.bottom_select_num,
                if (isAll) documentAdapter.itemCount else 0
            )
        binding.tvConfirm.isEnabled = isAll
    }

}
