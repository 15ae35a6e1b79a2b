/*
 * Runs the login screen: sign-in by phone and verification code, by WeChat, or by QQ. Phone
 * requests go to the view model, and its replies come back through handleEvent. A "loginCode"
 * reply starts the resend countdown, "loginFail" shows an error dialog, and "login" opens the main
 * screen. QQ results return through onActivityResult into loginListener, which passes openid and
 * token to viewModel.qqLogin. A WeChat code arrives later as a "wxCode" MessageEvent in
 * onReceiveEvent. Each sign-in button first checks viewModel.isChecked and shows the consent
 * dialog when it is false.
 */
package com.ml.photo.ui.login

import android.content.Intent
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextUtils
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.common.frame.base.BaseActivity
import com.common.frame.bean.MessageEvent
import com.common.frame.extension.appendClickable
import com.common.frame.extension.navigateTo
import com.common.frame.extension.setSingleClick
import com.common.frame.listener.BindEventListener
import com.common.frame.utils.TimeUtil
import com.common.frame.widget.CommonTipsDialog
import com.hjq.toast.ToastUtils
import com.ml.photo.MyApp
import com.ml.photo.R
import com.ml.photo.databinding.ActivityLoginBinding
import com.ml.photo.ui.main.MainActivity
import com.ml.photo.ui.web.WebActivity
import com.tencent.connect.common.Constants
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.tauth.DefaultUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import org.json.JSONObject

@BindEventListener
class LoginActivity : BaseActivity<LoginViewModel, ActivityLoginBinding>() {

    /**
     * One listener serves both the login call and onActivityResultData. It expects a JSONObject
     * holding access_token and openid. A null or empty response only shows the failure toast.
     */
    private val loginListener = object : DefaultUiListener() {
        override fun onComplete(response: Any?) {
            if (response == null) {
                ToastUtils.show("登录失败")
                return
            }
            val jsonResponse = response as JSONObject
            if (jsonResponse.length() == 0) {
                ToastUtils.show("登录失败")
                return
            }
            // getString throws when a key is absent, so a response lacking either access_token or
            // openid lands in the catch and shows the failure toast.
            try {
                val token = jsonResponse.getString("access_token")
                val openId = jsonResponse.getString("openid")
                viewModel.qqLogin(openId, token)
            } catch (e: Exception) {
                ToastUtils.show("登录失败")
            }
        }

        override fun onError(error: UiError?) {
            ToastUtils.show("登录失败")
        }
    }

    fun qqLogin() {
        // The install check runs first so that a missing QQ app gives a toast instead of a login
        // attempt.
        if (MyApp.tencent.isQQInstalled(this)) {
            Tencent.setIsPermissionGranted(true)
            // Logging out before login clears any earlier session held by the shared MyApp.tencent
            // instance, so each tap starts a fresh authorization.
            MyApp.tencent.logout(this)
            MyApp.tencent.login(this, "all", loginListener)
        } else {
            ToastUtils.show("检测到您未安装QQ,无法登录")
        }
    }

    fun wechatLogin() {
        if (UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.WEIXIN)) {
            // This only sends the authorization request. The resulting code returns through
            // onReceiveEvent, not through this method. If MyApp.wxApi is null, nothing is sent and
            // no message is shown.
            val req = SendAuth.Req()
            req.scope = "snsapi_userinfo"
            req.state = "wechat_sdk_demo_test"
            req.transaction = "login"
            MyApp.wxApi?.sendReq(req)
        } else {
            ToastUtils.show("检测到您未安装微信,无法登录")
        }
    }

    override fun layoutId(): Int = R.layout.activity_login

    override fun fitsSystemWindows(): Boolean = false

    override fun showTitleBar(): Boolean = false

    override fun initView() {

    }

    override fun initData() {

    }

    /**
     * Dispatches view-model replies by action name. Unknown actions are ignored.
     */
    override fun handleEvent(action: String, result: Any) {
        when (action) {
            "loginCode" -> {
                // The button stays disabled for the 60-second countdown, so no new code can be
                // requested until the finish callback re-enables it and restores its label. The
                // countdown runs in this activity's lifecycleScope.
                binding.tvGetCode.isEnabled = false
                TimeUtil.countDown(60L, {
                    binding.tvGetCode.text = "${it}s"
                }, {
                    binding.tvGetCode.isEnabled = true
                    binding.tvGetCode.text = "获取验证码"
                }, lifecycleScope)
            }

            "loginFail" -> {
                // The failure payload is expected to be the message text itself.
                AlertDialog.Builder(this)
                    .setMessage(result as String)
                    .setPositiveButton("确定", null)
                    .show()
            }

            "login" -> {
                navigateTo(MainActivity::class.java)
                // Finishing here keeps the login screen out of the back stack once the main screen
                // is open.
                finish()
            }
        }
    }

    override fun initListener() {
        binding.tvGetCode.setSingleClick {
            // The phone number is trimmed, so input made only of spaces counts as blank and no
            // code is requested.
            val phone = binding.etPhone.text.toString().trim()
            if (phone.isBlank()) {
                ToastUtils.show("请先输入账号")
                return@setSingleClick
            }
            viewModel.getLoginCode(phone)
        }
        binding.btnLogin.setSingleClick {
            val phone = binding.etPhone.text.toString().trim()
            val code = binding.etCode.text.toString().trim()
            if (phone.isBlank()) {
                ToastUtils.show("请先输入账号")
                return@setSingleClick
            }
            if (code.isBlank()) {
                ToastUtils.show("请先输入验证码")
                return@setSingleClick
            }
            // Without consent, login runs only from the dialog's continue button. The return stops
            // it from also running right away.
            if (viewModel.isChecked.get() == false) {
                showLoginTipsDialog {
                    viewModel.login(phone, code)
                }
                return@setSingleClick
            }
            viewModel.login(phone, code)
        }
        binding.btnWechat.setSingleClick {
            if (viewModel.isChecked.get() == false) {
                showLoginTipsDialog {
                    wechatLogin()
                }
                return@setSingleClick
            }
            wechatLogin()
        }
        binding.btnQq.setSingleClick {
            if (viewModel.isChecked.get() == false) {
                showLoginTipsDialog {
                    qqLogin()
                }
                return@setSingleClick
            }
            qqLogin()
        }
        binding.btnBack.setSingleClick {
            finish()
        }
        // The privacy and agreement links open the same pages that the consent dialog links to.
        binding.tvPrivacy.setSingleClick {
            WebActivity.startTo(
                this,
                "https://docs.example/agreement/private.html",
                "隐私政策"
            )
        }
        binding.tvUserAgreement.setSingleClick {
            WebActivity.startTo(
                this,
                "https://docs.example/agreement/user.html",
                "用户协议"
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the QQ SDK's own request codes are forwarded to it. super still runs for every
        // result.
        if (requestCode == Constants.REQUEST_LOGIN || requestCode == Constants.REQUEST_APPBAR) {
            Tencent.onActivityResultData(requestCode, resultCode, data, loginListener);
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onReceiveEvent(event: MessageEvent) {
        // Only the "wxCode" event is handled, and an empty code starts no login.
        if (event.code == "wxCode") {
            val code = event.data as String
            if (!TextUtils.isEmpty(code)) {
                viewModel.wxLogin(code)
            }
        }
    }

    /**
     * Shows a consent dialog whose text has clickable privacy and agreement links. Continue sets
     * isChecked to true, so later taps skip the dialog, then runs callback. Cancel runs
     * leftCallback if one is given.
     */
    fun showLoginTipsDialog(leftCallback: (() -> Unit)? = null, callback: () -> Unit) {
        val dialog = CommonTipsDialog()
        val builder = SpannableStringBuilder().apply {
            append("我已阅读并同意")
            appendClickable("《隐私政策》", R.color.color_3B7DED) {
                WebActivity.startTo(
                    this@LoginActivity,
                    "https://docs.example/agreement/private.html",
                    "隐私政策"
                )
            }
            append("及")
            appendClickable("《用户协议》", R.color.color_3B7DED) {
                WebActivity.startTo(
                    this@LoginActivity,
                    "https://docs.example/agreement/user.html",
                    "用户协议"
                )
            }
        }
        dialog.setSpanned(SpannedString(builder))
            .setLeftText("取消")
            .setRightText("继续")
            .setLeftCallback {
                leftCallback?.invoke()
            }.setRightCallback {
                viewModel.isChecked.set(true)
                callback.invoke()
            }.show(this)
    }

}
