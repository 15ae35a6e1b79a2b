/*
 * Reads device facts from Build, Settings.Secure and the network interfaces, and returns an empty
 * string where a value is missing.
 */
package com.common.frame.utils

import android.annotation.SuppressLint
import android.os.Build
import android.provider.Settings
import java.net.NetworkInterface

/** Facts about the device. */
object DeviceUtil {
    val SDKVersionName: String get() = Build.VERSION.RELEASE

    val manufacturer: String get() = Build.MANUFACTURER

    val model: String get() = Build.MODEL

    /**
     * A null ANDROID_ID becomes an empty string.
     */
    @SuppressLint("HardwareIds")
    fun getAndroidID(): String =
        Settings.Secure.getString(Utils.app.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    /** The MAC of wlan0 (else of the first interface that has one) as aa:bb:…, or "". */
    fun getMacAddressByNetworkInterface(): String = try {
        val nis = NetworkInterface.getNetworkInterfaces()?.toList().orEmpty()
        // wlan0 wins if its address is non-null; otherwise the first interface with a non-empty
        // address is taken.
        val ni = nis.firstOrNull { it.name.equals("wlan0", true) && it.hardwareAddress != null }
            ?: nis.firstOrNull { it.hardwareAddress?.isNotEmpty() == true }
        // Each byte becomes two lowercase hex digits, so bytes 10 and -1 give "0a:ff".
        ni?.hardwareAddress?.joinToString(":") { "%02x".format(it) } ?: ""
    } catch (e: Exception) {
        ""
    }
}
