/*
 * Reports the current network type as a short label and keeps the latest mobile signal level.
 * startSignalListening registers one phone-state listener, and stopSignalListening removes it.
 * Both post their work to the main looper, so the listener field is only read or written on one
 * thread. The level is written by the listener callback and can be read from any thread.
 */
package org.c2h4.afei.beauty.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.telephony.PhoneStateListener
import android.telephony.SignalStrength
import android.telephony.TelephonyManager
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.Utils

/**
 * Network type and mobile signal level for the diagnosis reports. The signal level is followed
 * between startSignalListening and stopSignalListening.
 */
object NetworkHelper {
    /**
     * This is volatile because the main-thread callback writes it while getSignalLevel may read it
     * from other threads. It keeps its last value after listening stops.
     */
    @Volatile
    private var signalLevel = -1

    /**
     * A non-null value means a listener is registered. Only the main-thread blocks below touch it.
     */
    private var listener: PhoneStateListener? = null

    /**
     * "wifi", "5g", "4g", "3g", "2g", "none" or "unknown".
     */
    @JvmStatic
    fun getNetworkType(): String {
        return when (NetworkUtils.getNetworkType()) {
            // Ethernet is reported as "wifi" too.
            NetworkUtils.NetworkType.NETWORK_ETHERNET, NetworkUtils.NetworkType.NETWORK_WIFI -> "wifi"
            NetworkUtils.NetworkType.NETWORK_5G -> "5g"
            NetworkUtils.NetworkType.NETWORK_4G -> "4g"
            NetworkUtils.NetworkType.NETWORK_3G -> "3g"
            NetworkUtils.NetworkType.NETWORK_2G -> "2g"
            NetworkUtils.NetworkType.NETWORK_NO -> "none"
            else -> "unknown"
        }
    }

    /**
     * The last signal level seen while listening, 0 (none) to 4 (great); -1 when none was seen.
     */
    @JvmStatic
    fun getSignalLevel(): Int = signalLevel

    @JvmStatic
    fun startSignalListening() {
        Handler(Looper.getMainLooper()).post {
            // A second start while already listening does nothing, so the listener is never
            // registered twice.
            if (listener != null) return@post
            val manager = telephonyManager() ?: return@post
            val phoneStateListener = object : PhoneStateListener() {
                @Deprecated("Deprecated in Java")
                override fun onSignalStrengthsChanged(signalStrength: SignalStrength) {
                    signalLevel = signalStrength.level
                }
            }
            listener = phoneStateListener
            manager.listen(phoneStateListener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS)
        }
    }

    @JvmStatic
    fun stopSignalListening() {
        Handler(Looper.getMainLooper()).post {
            // A stop without a matching start does nothing. LISTEN_NONE unregisters the listener.
            val phoneStateListener = listener ?: return@post
            telephonyManager()?.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE)
            // Clearing the field lets a later start register again.
            listener = null
        }
    }

    private fun telephonyManager(): TelephonyManager? =
        Utils.getApp().getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
}
