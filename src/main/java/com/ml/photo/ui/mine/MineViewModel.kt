/*
 * Keeps the observable profile state bound to the mine screen: login flag, member flag, display
 * name, avatar and VIP tip text. updateInfo copies the signed-in state from shared constants.
 * myInfo refreshes membership from the network and passes the dynamic list on through dataEvent.
 * logout clears the session and resets the fields, and userCancel reuses logout after its request,
 * so both paths end in the same signed-out state.
 */
package com.ml.photo.ui.mine

import androidx.databinding.ObservableField
import com.common.frame.base.BaseViewModel
import com.common.frame.bean.Data
import com.common.frame.bean.MessageEvent
import com.hjq.toast.ToastUtils
import com.ml.photo.constant.updateLockList
import com.ml.photo.constant.isLogin
import com.ml.photo.constant.userInfo
import com.ml.photo.http.NetManager
import org.greenrobot.eventbus.EventBus

class MineViewModel : BaseViewModel() {

    /**
     * 是否已登录
     */
    val login = ObservableField(true)

    /**
     * 判断是否是会员
     */
    val isMember = ObservableField(true)

    /**
     * 用户姓名
     */
    val userName = ObservableField("点击登录")

    /**
     * 用户头像
     */
    val headImage = ObservableField("")

    /**
     * vip相关信息
     */
    var vipTips = ObservableField("开通VIP  享更多特权")

    fun logout() {
        // Membership is tested and the lock list updated before the shared logout call runs.
        if (com.ml.photo.constant.isMember()) {
            updateLockList()
        }
        com.ml.photo.constant.logout()

        //"memberDue" 状态改变
        EventBus.getDefault().post(MessageEvent("memberDue"))

        // Refresh after logout() so the bound fields read the signed-out state; updateInfo()
        // leaves vipTips and isMember alone, so they are reset next.
        updateInfo()
        vipTips.set("开通VIP  享更多特权")
        isMember.set(false)
    }

    fun updateInfo() {
        login.set(isLogin())
        userName.set(if (isLogin()) userInfo.userName else "点击登录")
        headImage.set(if (isLogin()) userInfo.headImage else "")
    }

    fun myInfo() {
        NetManager.getMyInfo {
            isMember.set(it.memberStatus)
            // The expiry text is appended directly after the prefix, with no separator.
            vipTips.set(
                if (it.memberStatus) "会员截止" + it.expireDate
                else "开通VIP  享更多特权"
            )

            //我的动态列表
            dataEvent.value = Data("myInfo", it.dynamicList)
        }
    }


    fun userCancel() {
        launchRequest(
            { NetManager.userCancel() },
            {
                logout()
                ToastUtils.show("注销成功")
                dataEvent.value = Data("userCancel", "")
            },
            isShowDialog = true
        )
    }

}
