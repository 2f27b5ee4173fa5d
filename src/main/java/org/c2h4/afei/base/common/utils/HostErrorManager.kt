package org.c2h4.afei.base.common.utils

import com.blankj.utilcode.util.LogUtils

/**
 * Reports host trouble: a failover from one host to the next, or the app finding itself offline.
 * Each report is logged with the app information given by [setConfig].
 */
object HostErrorManager {
    private var config: AppInfoProvider? = null

    @JvmStatic
    fun setConfig(provider: AppInfoProvider) {
        config = provider
    }

    @JvmStatic
    fun reportSwitch(oldHost: String, newHost: String, path: String) {
        LogUtils.wTag("HostError", "switch $oldHost -> $newHost at $path; ${appInfo()}")
    }

    @JvmStatic
    fun reportOffline() {
        LogUtils.wTag("HostError", "offline; ${appInfo()}")
    }

    private fun appInfo(): String = config?.run {
        "version=${getAppVersion()} model=${getModel()} os=${getOsVersion()} uid=${getUid()} " +
            "device=${getDeviceId()} channel=${getChannel()}"
    } ?: "no app info"
}
