/*
 * Runs the login screen's requests to NetManager through launchRequest: fetching a phone code, and
 * signing in by phone code, QQ or WeChat. Each successful sign-in stores the returned UserBean,
 * its userId, a logged-in flag and a mode label, then posts a "login" Data event that the screen
 * tells apart by its key.
 */
package com.ml.photo.ui.login

import androidx.databinding.ObservableField
import com.common.frame.base.BaseViewModel
import com.common.frame.bean.Data
import com.hjq.toast.ToastUtils
import com.ml.photo.bean.UserBean
import com.ml.photo.constant.setLogin
import com.ml.photo.constant.setLoginMode
import com.ml.photo.constant.setUserId
import com.ml.photo.constant.setUserInfo
import com.ml.photo.http.NetManager

/**
 * description：LoginViewModel
 */
class LoginViewModel : BaseViewModel() {
    /**
     * 手机号
     */
    var phone: ObservableField<String> = ObservableField()

    /**
     * 验证码
     */
    var code: ObservableField<String> = ObservableField()
    var isChecked: ObservableField<Boolean> = ObservableField(false)

    /**
     * 获取验证码
     */
    fun getLoginCode(account: String) {
        launchRequest({
            NetManager.getCode(account)
        }, {
            dataEvent.value = Data("loginCode", it)
        }, {
            // Errors from the code request are toasted directly instead of going through
            // toastEvent.
            ToastUtils.show(it.msg)
        })
    }

    /**
     * 登录
     */
    fun login(account: String, code: String) {
        launchRequest({
            NetManager.login(account, code)
        }, { it: UserBean ->
            setUserInfo(it)
            setUserId(it.userId)
            setLogin(true)
            setLoginMode("手机号登录")
            // Posted only after the stored values are set, so a "login" observer already reads the
            // new user.
            dataEvent.value = Data("login", it)
        }, {
            // Error code -8 goes back to the screen as a "loginFail" event with its message; any
            // other code only shows a toast.
            if (it.code == -8)
                dataEvent.value = Data("loginFail", it.msg)
            else
                toastEvent.postValue(it.msg)
        }, isShowLoading = true)
    }

    /**
     * qq登录
     */
    fun qqLogin(openId: String, accessToken: String) {
        // Unlike login, no failure callback is passed here or in wxLogin.
        launchRequest({
            NetManager.qqLogin(openId, accessToken)
        }, { it: UserBean ->
            setUserInfo(it)
            setUserId(it.userId)
            setLogin(true)
            setLoginMode("QQ登录")
            dataEvent.value = Data("login", it)
        }, isShowLoading = true)
    }

    /**
     * wx登录
     */
    fun wxLogin(code: String) {
        launchRequest({
            NetManager.wxLogin(code)
        }, { it: UserBean ->
            setUserInfo(it)
            setUserId(it.userId)
            setLogin(true)
            setLoginMode("微信登录")
            dataEvent.value = Data("login", it)
        }, isShowLoading = true)
    }
}
