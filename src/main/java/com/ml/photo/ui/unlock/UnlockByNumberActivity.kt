/*
 * Shows a four-digit PIN lock screen. initView fills a twelve-key grid, and every tap goes through
 * onKeyboardItemClick. That handler edits the password buffer and, once four digits are collected,
 * compares them with unlockPassword. A match opens MainActivity or calls unlockSuccess, depending
 * on goMain, and then finishes. A mismatch calls unlockFail, shows a red shaking tip and empties
 * the buffer. After every tap, the buffer is pushed to the layout through setPassword.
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
import com.ml.photo.constant.unlockPassword
import com.ml.photo.databinding.ActivityUnlockByNumberBinding
import com.ml.photo.databinding.ItemKeyboardBinding
import com.ml.photo.ui.main.MainActivity

/**
 * @Description: 数字解锁
 */
@BindEventListener
class UnlockByNumberActivity : BaseUnlockActivity<BaseViewModel, ActivityUnlockByNumberBinding>() {

    override fun layoutId() = R.layout.activity_unlock_by_number
    override fun showTitleBar(): Boolean = false
    /**
     * Holds the digits entered so far, from zero to four characters. It is emptied after a wrong
     * attempt.
     */
    private var password = ""
    lateinit var keyboardAdapter: SimpleAdapter<String, ItemKeyboardBinding>
    override fun initView() {
        setTitleBarBgColor(R.color.white)
        initKeyboard()
        binding.setPassword(password)
    }

    private fun initKeyboard() {
        // Keys are matched by their text, not their position. The empty string at index 9 is a
        // blank cell that does nothing.
        val keyboardData = mutableListOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0","删除")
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
        // The blank key changes nothing, but the buffer is still rebound at the end.
        if(item == ""){

        }else if (item == "删除"){
            // Without this guard, deleting on an empty buffer would call substring(0, -1) and
            // throw.
            if (password.isNotBlank()){
                password = password.substring(0,password.length - 1)
            }
        }else{

            // Taps beyond four digits are ignored.
            if (password.length < 4){
                // Clears a previous error tip as soon as a new digit is typed.
                binding.tvTips.text = ""
                password += item
                if (password.length == 4){
                    // For example, tapping 1, 2, 3, 4 builds "1234", which is compared as a whole.
                    if (unlockPassword == password){
                        //解锁成功
                        if (goMain) {
                            navigateTo(MainActivity::class.java)
                        } else {
                            unlockSuccess()
                        }
                        finish()
                    }else{
                        //解锁失败
                        unlockFail()
                        binding.tvTips.setHtmlText("<font color='#EA1A1A'>密码错误，请重新输入</font>")
                        val animation = AnimationUtils.loadAnimation(
                            this@UnlockByNumberActivity,
                            R.anim.shake
                        )
                        binding.tvTips.startAnimation(animation)
                        // Starts the next attempt from empty; the rebind below shows the cleared
                        // state.
                        password = ""

                    }
                }
            }

        }
        // Runs after every branch, so the displayed password always matches the buffer.
        binding.setPassword(password)
    }
}
