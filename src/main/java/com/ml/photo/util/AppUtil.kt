package com.ml.photo.util

import android.content.pm.PackageManager
import android.os.Build
import android.telephony.TelephonyManager
import com.common.frame.utils.Utils

object AppUtil {
    /** The release channel, from the manifest's UMENG_CHANNEL meta-data. */
    val channel: String
        get() = Utils.app.packageManager.getApplicationInfo(appPackageName, PackageManager.GET_META_DATA)
            .metaData?.getString("UMENG_CHANNEL") ?: ""

    val appVersionName: String
        get() = Utils.app.packageManager.getPackageInfo(appPackageName, 0).versionName ?: ""

    val appPackageName: String
        get() = Utils.app.packageName

    /** The device's IMEI where the system still gives it, else "". */
    fun getIMEI(): String = try {
        (Utils.app.getSystemService(TelephonyManager::class.java)).imei ?: ""
    } catch (e: Exception) {
        ""
    }

    fun isXiaoMi() = Build.MANUFACTURER.equals("xiaomi", true)

    fun isViVo() = Build.MANUFACTURER.equals("vivo", true)
}
