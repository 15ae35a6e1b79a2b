/*
 * Runs a lock screen whose password is the current time as 24-hour hour and minute, typed on a
 * twelve-key on-screen keypad. Each tap edits `password`, and the result is copied to the binding
 * after every tap so the display follows. When the fourth digit arrives, the input is compared
 * with `getTime()` and handed to the inherited `unlockSuccess` or `unlockFail`. `initView` must
 * run `initKeyboard` before it first binds `password`.
 */
package com.ml.photo.ui.start

import android.view.animation.AnimationUtils
import com.common.frame.base.BaseViewModel
import com.common.frame.base.SimpleAdapter
import com.common.frame.base.setHtmlText
import com.ml.photo.BR
import com.ml.photo.R
import com.ml.photo.databinding.ActivityUnlockByTimeBinding
import com.ml.photo.databinding.ItemKeyboardBinding
import java.text.SimpleDateFormat
import java.util.Date

class StartUnlockByTimeActivity :
    BaseStartUnlock<BaseViewModel, ActivityUnlockByTimeBinding>() {

    override fun layoutId() = R.layout.activity_unlock_by_time
    /**
     * Uses the 24-hour clock in the default time zone, so 9:05 in the evening formats as "2105"
     * and 9:05 in the morning as "0905".
     */
    private val DEFAULT_DATE_FORMAT = SimpleDateFormat("HHmm")
    private var password: String = ""
    lateinit var keyboardAdapter: SimpleAdapter<String, ItemKeyboardBinding>


    private fun initKeyboard() {
        // Position 9 is an empty key that the click handler ignores, and the last label acts as
        // the delete key.
        val list: MutableList<String> =
            mutableListOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "删除")
        keyboardAdapter =
            SimpleAdapter(BR.itemKeyboard, R.layout.item_keyboard, list)
        binding.rvKeyboard.adapter = keyboardAdapter

        keyboardAdapter.setOnItemClickListener { _, _, position ->
            val item = keyboardAdapter.getItem(position)
            if (item != "") {
                if (item == "删除") {
                    // Delete on an empty entry does nothing rather than failing on a negative
                    // substring end.
                    if (!password.isBlank()) {
                        password = password.substring(0, password.length - 1)
                    }
                } else if (password.length < 4) {
                    binding.tvTips.text = ""
                    password += item
                    if (password.length == 4) {
                        // 密码为当前时间的时分（HHmm）
                        if (getTime() == password) {
                            unlockSuccess()
                        } else {
                            unlockFail()
                            binding.tvTips.setHtmlText("<font color='#EA1A1A'>密码错误，请重新输入</font>")
                            val translate = AnimationUtils.loadAnimation(this, R.anim.like_anim)
                            binding.tvTips.startAnimation(translate)
                            // Cleared only on failure so the next tap starts a fresh entry; on
                            // success the four digits stay.
                            password=""
                        }
                    }
                }
            }
            // Runs after every tap, including the ignored empty key, so the display always matches
            // `password`.
            binding.password = password
        }
    }

    private fun getTime(): String {
        return DEFAULT_DATE_FORMAT.format(Date(System.currentTimeMillis()))
    }

    override fun initView() {
        setTitleBarBgColor(R.color.white)
        initKeyboard()
        binding.password = password
    }

    override fun showTitleBar(): Boolean = false
}
