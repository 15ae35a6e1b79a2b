/*
 * Shows a lock screen whose four-digit code is the current time as hours and minutes. The keyboard
 * grid and the onKeyboardItemClick buffer handling work the same way as a PIN pad. The difference
 * is that the fourth digit is compared with getTime(), read at that moment, rather than with a
 * stored password. A match opens MainActivity or calls unlockSuccess, depending on goMain, and
 * then finishes. A mismatch calls unlockFail, shows a red shaking tip and clears the buffer.
 */
package com.ml.photo.ui.unlock

import android.view.View
import android.view.animation.AnimationUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.common.frame.base.BaseViewModel
import com.common.frame.base.SimpleAdapter
import com.common.frame.base.setHtmlText
import com.common.frame.extension.navigateTo
import com.common.frame.listener.BindEventListener
import com.ml.photo.BR
import com.ml.photo.R
import com.ml.photo.databinding.ActivityUnlockByTimeBinding
import com.ml.photo.databinding.ItemKeyboardBinding
import com.ml.photo.ui.main.MainActivity
import java.text.SimpleDateFormat
import java.util.Date

/**
 * @Description: 时间解锁
 */
@BindEventListener
class UnlockByTimeActivity : BaseUnlockActivity<BaseViewModel, ActivityUnlockByTimeBinding>() {

    override fun layoutId() = R.layout.activity_unlock_by_time
    override fun showTitleBar(): Boolean = false
    lateinit var keyboardAdapter: SimpleAdapter<String, ItemKeyboardBinding>

    /**
     * Uses a 24-hour hour and minute in the device's default time zone. For example, 09:05 gives
     * "0905" and 21:47 gives "2147".
     */
    private val DEFAULT_DATE_FORMAT = SimpleDateFormat("HHmm")
    /**
     * Holds the digits typed so far, from zero to four characters.
     */
    private var password = ""
    override fun initView() {
        setTitleBarBgColor(R.color.white)
        initKeyboard()
        binding.setPassword(password)
    }

    private fun initKeyboard() {
        // Keys are handled by their text. The empty cell at index 9 is ignored.
        val keyboardData = mutableListOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "删除")
        keyboardAdapter =
            SimpleAdapter(BR.item, R.layout.item_keyboard, keyboardData)

        binding.keyboardList.adapter = keyboardAdapter
        keyboardAdapter.setOnItemClickListener(::onKeyboardItemClick)
    }

    private fun onKeyboardItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val item = keyboardAdapter.getItem(position)
        if (item == "") {

        } else if (item == "删除") {
            // Prevents substring(0, -1) from throwing when delete is pressed on an empty buffer.
            if (password.isNotBlank()) {
                password = password.substring(0, password.length - 1)
            }
        } else {

            // Digits beyond four are dropped.
            if (password.length < 4) {
                binding.tvTips.text = ""
                password += item
                if (password.length == 4) {
                    // The time is read only when the fourth digit lands. If typing "1059" finishes
                    // at 11:00, the expected code is "1100" and the attempt fails.
                    if (getTime() == password) {
                        //解锁成功
                        if (goMain) {
                            navigateTo(MainActivity::class.java)
                        } else {
                            unlockSuccess()
                        }
                        finish()
                    } else {
                        //解锁失败
                        unlockFail()
                        binding.tvTips.setHtmlText("<font color='#EA1A1A'>密码错误，请重新输入</font>")
                        val animation = AnimationUtils.loadAnimation(
                            this@UnlockByTimeActivity,
                            R.anim.shake
                        )
                        binding.tvTips.startAnimation(animation)
                        // Resets the buffer so the next attempt is checked against a fresh clock
                        // reading.
                        password = ""

                    }
                }
            }

        }
        // Rebinds after every tap, including the blank key.
        binding.setPassword(password)
    }


    /**
     * Formats the current clock time with DEFAULT_DATE_FORMAT into a four-character string.
     */
    private fun getTime(): String {
        return DEFAULT_DATE_FORMAT.format(Date(System.currentTimeMillis()))
    }
}
