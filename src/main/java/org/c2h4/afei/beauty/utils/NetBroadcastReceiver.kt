package org.c2h4.afei.beauty.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import com.blankj.utilcode.util.NetworkUtils

/**
 * Registered for CONNECTIVITY_ACTION; tells its listener which network the device is on now.
 */
class NetBroadcastReceiver(private val listener: NetworkListener) : BroadcastReceiver() {

    interface NetworkListener {
        /**
         * type is -1 without a network, 1 on WiFi and 0 on any other network.
         */
        fun onRemarkTypeChanged(type: Int)
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != ConnectivityManager.CONNECTIVITY_ACTION) return
        val type = when {
            !NetworkUtils.isConnected() -> -1
            NetworkUtils.isWifiConnected() -> 1
            else -> 0
        }
        listener.onRemarkTypeChanged(type)
    }
}
