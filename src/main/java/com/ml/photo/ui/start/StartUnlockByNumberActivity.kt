/*
 * Unlocks the app with a 4-digit PIN typed on a twelve-key on-screen keypad. The keys are held in
 * a SimpleAdapter bound through BR.keyboardText, and every tap updates password and then copies it
 * into binding.unlockPassword for display. When the fourth digit arrives, the PIN is compared with
 * the stored unlockPassword. A match calls unlockSuccess; a mismatch calls unlockFail, shows a
 * shaking red tip and clears the entry.
 */
package com.ml.photo.ui.start

import android.view.animation.AnimationUtils
import com.common.frame.base.BaseViewModel
import com.common.frame.base.SimpleAdapter
import com.common.frame.base.setHtmlText
import com.ml.photo.BR
import com.ml.photo.R
import com.ml.photo.constant.unlockPassword
import com.ml.photo.databinding.ActivityUnlockByNumberBinding
import com.ml.photo.databinding.ItemKeyboardBinding

class StartUnlockByNumberActivity
    : BaseStartUnlock<BaseViewModel, ActivityUnlockByNumberBinding>() {

    // Holds between 0 and 4 digits and is cleared to "" after a wrong PIN.
    private var password = ""

    lateinit var keyboardAdapter: SimpleAdapter<String, ItemKeyboardBinding>

    override fun layoutId(): Int {
        return R.layout.activity_unlock_by_number
    }

    override fun showTitleBar(): Boolean {
        return false
    }

    override fun initView() {
        setTitleBarBgColor(R.color.white)
        initKeyboard()
        binding.unlockPassword = password
    }

    private fun initKeyboard() {
        // The list order is the on-screen key order, with index 9 an empty key, 10 the digit 0 and
        // 11 delete. The click handler tells keys apart by their text, not by their position.
        val numberList: MutableList<String> = ArrayList()
        numberList.add("1")
        numberList.add("2")
        numberList.add("3")
        numberList.add("4")
        numberList.add("5")
        numberList.add("6")
        numberList.add("7")
        numberList.add("8")
        numberList.add("9")
        numberList.add("")
        numberList.add("0")
        numberList.add("删除")

        keyboardAdapter = SimpleAdapter(BR.keyboardText, R.layout.item_keyboard, numberList)
        binding.keyboardRv.adapter = keyboardAdapter
        keyboardAdapter.setOnItemClickListener { _, _, position ->
            // 键盘
            val item = keyboardAdapter.getItem(position)
            // Taps on the empty key change nothing, but still fall through to the binding update
            // at the end.
            if (item != "") {
                if (item == "删除") {
                    // Delete on an empty entry does nothing; otherwise it drops the last digit, so
                    // "12" becomes "1".
                    if (password.isNotBlank()) {
                        password = password.substring(0, password.length - 1)
                    }
                } else {
                    // Digit taps are ignored once 4 digits are held, which only happens after
                    // unlockSuccess, because a wrong PIN clears the entry.
                    if (password.length < 4) {
                        // Clears the previous error tip as soon as a new digit is typed.
                        binding.tvTips.text = ""
                        password += item
                        // The check runs exactly on the fourth digit: "123" plus "4" gives "1234",
                        // which is then compared.
                        if (password.length == 4) {
                            if (unlockPassword == password) {
                                unlockSuccess()
                            } else {
                                unlockFail()
                                binding.tvTips.setHtmlText("<font color='#EA1A1A'>密码错误，请重新输入</font>")
                                val shake = AnimationUtils.loadAnimation(
                                    this,
                                    R.anim.shake
                                )
                                binding.tvTips.startAnimation(shake)
                                // Clearing here lets the next tap start a fresh entry, while the
                                // error tip stays until that tap.
                                password = ""
                            }
                        }
                    }
                }
            }
            // Runs after every tap, so the displayed dots or digits always match password.
            binding.unlockPassword = password
        }
    }
}
