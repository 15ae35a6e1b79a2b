/*
 * Collects a four-digit code twice from an on-screen keypad and, once both entries match, saves it
 * with setUnlockPassword and sets the lock method to "number". Every key tap goes through
 * onKeyboardItemClick, which edits the shared password buffer, moves the first complete entry into
 * firstPassword, compares the second entry against it, and then pushes password to the binding so
 * the display follows each tap. initData reads the isFirstOpen extra and builds the keypad
 * adapter. After success, isFirstOpen is checked first and then the finishWithResult extra to
 * choose where to go next.
 */
package com.ml.photo.ui.way

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.BaseQuickAdapter
import com.common.frame.base.BaseActivity
import com.common.frame.base.BaseViewModel
import com.common.frame.base.SimpleAdapter
import com.common.frame.base.setHtmlText
import com.common.frame.extension.finishWithResult
import com.common.frame.extension.navigateTo
import com.hjq.toast.ToastUtils
import com.ml.photo.BR
import com.ml.photo.R
import com.ml.photo.constant.setLockMethod
import com.ml.photo.constant.setUnlockPassword
import com.ml.photo.databinding.ActivityDigitalUnlockBinding
import com.ml.photo.databinding.ItemKeyboardBinding
import com.ml.photo.http.NetManager
import com.ml.photo.ui.main.MainActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DigitalUnlockActivity : BaseActivity<BaseViewModel,ActivityDigitalUnlockBinding>() {

    private var isFirstOpen: Boolean = false
    /**
     * Read once, on first access, and only consulted when isFirstOpen is false.
     */
    private val finishWithResult by lazy { intent.getBooleanExtra("finishWithResult",false) } // 标记是否应该返回结果
    /**
     * Digits typed for the current entry; it is cleared as soon as it reaches four characters, so
     * it never holds more than four.
     */
    private var password = ""
    /**
     * Holds the first complete entry; while it is blank the user is still on the first round.
     */
    private var firstPassword = ""
    lateinit var keyboardAdapter:SimpleAdapter<String,ItemKeyboardBinding>

    override fun initData() {
        // 获取INTENT
        isFirstOpen = intent.getBooleanExtra("isFirstOpen",false)
        initKeyboard()
    }

    override fun initView() {
        setToolbarTitle("创建密码")
        binding.setPassword(password)
    }

    override fun layoutId(): Int = R.layout.activity_digital_unlock

    private fun initKeyboard(){
        // Twelve cells laid out as a phone keypad, with an empty cell in the bottom-left slot and
        // "删除" as the delete key.
        val listData = mutableListOf("1","2","3","4","5","6","7","8","9","","0","删除")
        keyboardAdapter = SimpleAdapter<String,ItemKeyboardBinding>(BR.keyboardText,R.layout.item_keyboard,listData)
        binding.rvKeyboard.adapter = keyboardAdapter
        keyboardAdapter.setOnItemClickListener { adapter, view, position ->
            onKeyboardItemClick(adapter,view,position)
        }
    }

    private fun onKeyboardItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int){
        val value = keyboardAdapter.getItem(position)
        // The empty cell changes nothing, but the binding is still refreshed at the end.
        if (value != ""){
            if (value == "删除"){
                // The guard stops substring(0, -1) from throwing when nothing has been typed.
                if (password.isNotBlank()) password = password.substring(0,password.length-1)
            }else{
                if (password.length<4) {
                    password += value
                    // Example: typing 1, 2, 3, 4 on the first round sets firstPassword to "1234"
                    // and clears password for the repeat entry.
                    if (password.length == 4) {
                        // 初始状态，用户刚开始输入
                        if (firstPassword.isBlank()) {
                            firstPassword = password
                            password = ""
                            binding.tvTips.text ="请再次输入数字密码"
                        } else { // 判断第二次密码和第一次密码是否一致
                            if (firstPassword == password ) {
                                ToastUtils.show("创建密码成功")
                                setUnlockPassword(password)
                                setLockMethod("number")
                                NetManager.save(msg = "数字解锁设置已完成")
                                if (isFirstOpen) {
                                    val bundle = Bundle().apply {
                                        putBoolean("isFirstOpen",isFirstOpen)
                                    }
                                    navigateTo(SecretProtectionActivity::class.java,bundle)
                                    // finish() is called only on this branch.
                                    finish()
                                } else if (finishWithResult) {
                                    finishWithResult()
                                } else {
                                    navigateTo(MainActivity::class.java)
                                }
                            }else {
                                setHtmlText(binding.tvTips,"<font color='#EA1A1A'>与上一次密码不一致，请重新输入</font>")
                                val animation = AnimationUtils.loadAnimation(this, R.anim.shake)
                                binding.tvTips.startAnimation(animation)

                                // Puts the neutral prompt back one second after the red warning;
                                // lifecycleScope cancels this if the activity is destroyed first.
                                lifecycleScope.launch {
                                    delay(1000)
                                    binding.tvTips.setText("请重新输入数字密码")
                                }
                                // firstPassword is kept, so after "1234" followed by "1235" only
                                // the repeat entry has to be typed again.
                                password = ""
                            }
                        }
                    }
                }
            }
        }
        // Runs on every tap, including ignored ones, so the shown digits always match password.
        binding.setPassword(password)
    }

}
