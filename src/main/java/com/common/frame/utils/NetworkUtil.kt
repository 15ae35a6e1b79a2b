/*
 * Asks ConnectivityManager for the capabilities of the active network. No active network or no
 * capabilities gives false, and Utils.init must have run first.
 */
package com.common.frame.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/** Facts about the network. */
object NetworkUtil {
    /** Whether the active network runs through a VPN. */
    fun isVPN(): Boolean {
        val cm = Utils.app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return cm.getNetworkCapabilities(cm.activeNetwork)?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true
    }
}
