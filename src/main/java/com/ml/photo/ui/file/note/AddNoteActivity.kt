/*
 * Lets the user create a note, or edit one passed in under the "data" extra, and writes the result
 * into the shared noteList before closing. initView fills the fields from the extra and keeps it
 * in data. The save click removes the entry equal to data, builds a new NoteBean from the current
 * text and timestamp, inserts it at the front and assigns the list back to noteList.
 */
package com.ml.photo.ui.file.note

import com.common.frame.base.BaseActivity
import com.common.frame.base.BaseViewModel
import com.common.frame.extension.setSingleClick
import com.common.frame.utils.TimeUtil
import com.ml.photo.R
import com.ml.photo.bean.NoteBean
import com.ml.photo.constant.noteList
import com.ml.photo.databinding.ActivityAddNoteBinding

class AddNoteActivity : BaseActivity<BaseViewModel, ActivityAddNoteBinding>() {

    var data: NoteBean? = null

    /**
     * Set once when the activity is created. Both the shown time and the saved note use it, so an
     * edited note takes the time the editor opened rather than its old time.
     */
    var timestamp = System.currentTimeMillis()

    override fun fitsSystemWindows() = false

    override fun layoutId(): Int {
        return R.layout.activity_add_note
    }

    override fun showTitleBar(): Boolean {
        return false
    }

    override fun initListener() {
        super.initListener()

        binding.ivBack.setSingleClick {
            finish()
        }
        binding.tvSave.setSingleClick {
            val title = binding.etTitle.text.toString()
            val content = binding.etContent.text.toString()

            val list = noteList
            // An edited note replaces its old entry
            data?.let {
                list.remove(it)
            }
            val noteBean = NoteBean(title, content, timestamp)
            // Index 0 puts each saved note at the top, so the latest save appears first.
            list.add(0, noteBean)
            noteList = list
            finish()
        }

    }

    override fun initView() {
        // With no extra the screen is in create mode and data stays null, so saving only adds a
        // note.
        val data = intent.getParcelableExtra<NoteBean>("data")
        if (data == null) {
            binding.tvTitle.text = "新建备忘录"
        } else {
            this.data = data
            binding.tvTitle.text = "编辑备忘录"
            binding.etTitle.setText(data.title)
            binding.etContent.setText(data.content)
        }
        binding.tvTime.text = TimeUtil.getCommonTime(timestamp)
        binding.etTitle.requestFocus()
    }

    override fun initData() {

    }
}
