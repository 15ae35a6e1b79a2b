/*
 * Lists the notes from noteList and reloads them in onResume, so changes saved in AddNoteActivity
 * show when the user returns. Tapping a row opens AddNoteActivity with that note under "data" for
 * editing. Tapping the tvItem child asks for confirmation, then removes the note from both the
 * adapter and the stored list through deleteNote. The empty view is visible whenever noteList has
 * no entries. initListener uses the lateinit adapter, so it relies on initView having created it
 * first.
 */
package com.ml.photo.ui.file.note

import android.os.Bundle
import android.view.View
import com.common.frame.base.BaseActivity
import com.common.frame.extension.navigateTo
import com.common.frame.extension.setSingleClick
import com.ml.photo.R
import com.ml.photo.constant.deleteNote
import com.ml.photo.constant.noteList
import com.ml.photo.databinding.ActivityNoteBinding
import com.ml.photo.manager.DialogManager
import com.ml.photo.ui.file.adapter.NoteAdapter

class NoteActivity : BaseActivity<NoteViewModel, ActivityNoteBinding>() {

    lateinit var adapter: NoteAdapter

    override fun layoutId() = R.layout.activity_note

    override fun initListener() {
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            val bundle = Bundle().apply {
                putParcelable("data", item)
            }
            navigateTo(AddNoteActivity::class.java, bundle)
        }
        adapter.setOnItemChildClickListener { _, view, position ->
            val item = adapter.getItem(position)
            when (view.id) {
                R.id.tvItem -> {
                    DialogManager.showDeleteNoteDialog(this, {
                        this.adapter.remove(item)
                        deleteNote(item)
                        // This checks noteList after deleteNote rather than the adapter, so the
                        // empty view follows the stored list.
                        binding.llEmpty.visibility = if (noteList.size == 0) View.VISIBLE else View.GONE
                    })
                }
            }
        }
        binding.btnAdd.setSingleClick{
            navigateTo(AddNoteActivity::class.java)
        }
    }

    override fun initView() {
        setToolbarTitle("私密笔记")

        adapter = NoteAdapter()
        binding.recyclerView.adapter = adapter
    }

    /**
     * Runs on first display and on every return from AddNoteActivity, replacing the adapter
     * contents with the current list.
     */
    override fun onResume() {
        super.onResume()
        val list = noteList
        binding.llEmpty.visibility = if (list.size == 0) View.VISIBLE else View.GONE
        adapter.setList(list)
    }

    override fun initData() {

    }
}
