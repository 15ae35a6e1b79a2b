/*
 * Acts as a calculator front. Every key press appends that key's text to input, and the action key
 * compares the whole input with calculatorPassword, opening MainActivity and closing this screen
 * on a match.
 */
package com.ml.photo.ui.calculator

import android.view.View
import android.widget.TextView
import com.common.frame.base.BaseActivity
import com.common.frame.base.BaseViewModel
import com.common.frame.extension.navigateTo
import com.ml.photo.R
import com.ml.photo.constant.calculatorPassword
import com.ml.photo.databinding.ActivityCalculatorBinding
import com.ml.photo.ui.main.MainActivity

/** 计算器伪装: keys build the input; the action key opens the app when the input is the calculator password. */
class CalculatorActivity : BaseActivity<BaseViewModel, ActivityCalculatorBinding>() {
    private var input = ""

    override fun layoutId() = R.layout.activity_calculator
    override fun showTitleBar() = false
    override fun initData() {}
    override fun initView() {}

    companion object {
        @JvmStatic
        fun onKeyClick(activity: CalculatorActivity, view: View) {
            activity.input += (view as TextView).text
        }

        @JvmStatic
        fun onActionClick(activity: CalculatorActivity, view: View) {
            // isNotEmpty means an action press with nothing typed never opens the app.
            if (activity.input.isNotEmpty() && activity.input == calculatorPassword) {
                activity.navigateTo(MainActivity::class.java)
                activity.finish()
            }
            // Input is cleared after every action press, match or not. So keys 1, 2, 3 and then
            // the action key test exactly "123", and the next try starts from nothing.
            activity.input = ""
        }
    }
}
