/*
 * Starts `ListenerService` from an activity with no screen of its own, then finishes right away.
 * It first initialises the app when `isShowAgreement` is set, and it skips the service when this
 * app is the profile owner.
 */
package com.ml.photo.ui.translucent

import android.app.admin.DevicePolicyManager
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.ml.photo.MyApp
import com.ml.photo.constant.isShowAgreement
import com.ml.photo.service.ListenerService

//透明的Activity 用于启动 ListenerService
class TranslucentActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isShowAgreement) {
            MyApp.instance.init()
        }
        if (!this.getSystemService(DevicePolicyManager::class.java).isProfileOwnerApp(packageName)) {
            ListenerService.startService(this)
        }
        Log.d("ListenerServiceStart", "TranslucentActivity")
        // Finishing inside `onCreate` means the activity never stays in the back stack.
        finish()
    }
}
