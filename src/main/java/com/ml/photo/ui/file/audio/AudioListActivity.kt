/*
 * Lets the user choose up to nine device audio files and returns them to the caller. initView
 * attaches the adapter and asks AudioViewModel to load files, and the list arrives later through
 * handleEvent under "fileList". Each tap toggles an item's isCheck flag and refreshes the done
 * button. The done button returns the selection under "list".
 */
package com.ml.photo.ui.file.audio

import android.content.Intent
import android.view.View
import com.common.frame.base.BaseActivity
import com.common.frame.bean.FileInfo
import com.common.frame.extension.cancelAnimator
import com.common.frame.extension.finishWithResult
import com.common.frame.extension.setSingleClick
import com.common.frame.utils.StatusBarUtil
import com.hjq.toast.ToastUtils
import com.ml.photo.R
import com.ml.photo.databinding.ActivityAudioListBinding
import com.ml.photo.ui.file.adapter.AudioListAdapter

class AudioListActivity : BaseActivity<AudioViewModel, ActivityAudioListBinding>() {

    lateinit var adapter: AudioListAdapter

    override fun layoutId() = R.layout.activity_audio_list

    override fun showTitleBar() = false

    override fun initView() {
        setTitleBarBgColor(R.color.colorAccent)
        StatusBarUtil.setStatusBarDarkTheme(this, false)
        adapter = AudioListAdapter()
        binding.recyclerView.adapter = adapter
        binding.recyclerView.cancelAnimator()
        viewModel.loadFile()
    }

    override fun initListener() {
        binding.back.setSingleClick {
            finish()
        }

        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            // Only new selections are capped: with nine already chosen, the size is 9 (over 8), so
            // tapping an unchecked item shows a toast. Tapping a checked item still unchecks it.
            if (!item.isCheck && adapter.selectList.size > 8) {
                ToastUtils.show("最多只能选择9个音频")
                return@setOnItemClickListener
            }
            adapter.data[position].isCheck = !item.isCheck
            adapter.notifyItemChanged(position)
            // The count is read after toggling, so the label shows the new total, and the button
            // is hidden when the total is zero.
            val count = adapter.selectList.size
            binding.tvDone.text = "完成($count/9)"
            binding.tvDone.visibility = if (count > 0) View.VISIBLE else View.GONE
        }

        binding.tvDone.setSingleClick {
            val intent = Intent()
            // putParcelableArrayListExtra needs an ArrayList, so the selection is copied into one.
            intent.putParcelableArrayListExtra("list", ArrayList(adapter.selectList))
            finishWithResult(intent)
        }
    }

    override fun initData() {}

    override fun handleEvent(action: String, result: Any) {
        when (action) {
            "fileList" -> {
                // The cast assumes the payload is the list that AudioViewModel.loadFile posts
                // under this key.
                adapter.setList(result as ArrayList<FileInfo>)
            }
        }
    }
}
