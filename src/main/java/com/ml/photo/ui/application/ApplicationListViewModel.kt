/*
 * Builds the list for the app-lock screen. loadCommonUse asks the server for recommended packages,
 * and post turns the phone's launcher activities into ApplicationBean items, which it posts as
 * "appList". permission and deduct pass on the server's feature check and use count. The
 * permission answer carries back the list position that asked for it.
 */
package com.ml.photo.ui.application

import android.content.Intent
import com.common.frame.base.BaseViewModel
import com.common.frame.bean.Data
import com.common.frame.utils.Utils
import com.ml.photo.bean.ApplicationBean
import com.ml.photo.http.NetManager

class ApplicationListViewModel : BaseViewModel() {

    /** The launchable apps besides this one, recommended ones first, with their lock state. */
    fun loadCommonUse(lockList: MutableList<String>) {
        // Both blocks lead to post. The third passes an empty recommend list, so the list is still
        // built, with no app marked as recommended.
        launchRequest({ NetManager.commonUse() }, { post(lockList, it.map { bean -> bean.packageName }) }, { post(lockList, emptyList()) })
    }

    private fun post(lockList: List<String>, recommend: List<String>) = launchIO {
        val pm = Utils.app.packageManager
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        // One app can have several launcher activities, hence distinctBy, and this app itself is
        // left out. sortedByDescending is stable, so recommended apps come first and each group
        // keeps the query's order.
        val list = pm.queryIntentActivities(intent, 0).map { it.activityInfo.applicationInfo }
            .distinctBy { it.packageName }.filter { it.packageName != Utils.app.packageName }
            .map { ApplicationBean(it.packageName, it.loadLabel(pm).toString(), it.loadIcon(pm), lockList.contains(it.packageName), recommend.contains(it.packageName)) }
            .sortedByDescending { it.isRecommend }.toMutableList()
        dataEvent.postValue(Data("appList", list))
    }

    fun permission(position: Int) {
        launchRequest({ NetManager.permission() }, {
            // The position is stored on the answer so the observer knows which row asked.
            it.position = position
            dataEvent.value = Data("permission", it)
        })
    }

    fun deduct() {
        launchRequest({ NetManager.deduct() }, {})
    }
}
