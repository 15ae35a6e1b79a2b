/*
 * Shows the "program stopped" screen that camouflage mode opens after a failed unlock. Its only
 * exit is a button that goes to the launcher, and back presses are ignored.
 */
package com.ml.photo.ui.unlock

import android.content.Intent
import com.common.frame.base.BaseActivity
import com.common.frame.base.BaseViewModel
import com.common.frame.extension.setSingleClick
import com.ml.photo.R
import com.ml.photo.databinding.ActivityProgramStopBinding

/**
 * 伪装模式下解锁失败后显示的程序停止页面
 */
class ProgramStopActivity : BaseActivity<BaseViewModel, ActivityProgramStopBinding>() {

    override fun fitsSystemWindows(): Boolean = false
    override fun layoutId() = R.layout.activity_program_stop
    override fun showTitleBar() = false
    override fun initData() {
    }

    override fun initView() {
        binding.btnHome.setSingleClick {
            // Starts the home launcher rather than only finishing, so the user never returns to
            // the locked content.
            val home = Intent(Intent.ACTION_MAIN)
            home.addCategory(Intent.CATEGORY_HOME)
            startActivity(home)
            finish()
        }
    }

    override fun onBackPressed() {

    }
}
