package org.c2h4.afei.beauty.utils

import android.content.Context
import android.telephony.TelephonyManager
import com.blankj.utilcode.util.Utils

/**
 * The mobile carrier of the SIM card, from its operator code (MCC + MNC).
 */
object CarrierUtils {
    private val MOBILE = setOf("46000", "46002", "46004", "46007", "46008")
    private val UNICOM = setOf("46001", "46006", "46009")
    private val TELECOM = setOf("46003", "46005", "46011")

    /**
     * 1 China Mobile, 2 China Unicom, 3 China Telecom, 0 no SIM or another carrier.
     */
    @JvmStatic
    fun carrierType(): Int {
        val manager = Utils.getApp().getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        val operator = manager?.simOperator.orEmpty()
        return when (operator) {
            in MOBILE -> 1
            in UNICOM -> 2
            in TELECOM -> 3
            else -> 0
        }
    }
}
