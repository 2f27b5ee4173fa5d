package org.c2h4.afei.base.common.utils

/** What the app tells about itself in host error reports. */
interface AppInfoProvider {
    fun getAppVersion(): String?
    fun getModel(): String?
    fun getUid(): String?
    fun getDeviceId(): String?
    fun getOsVersion(): String?
    fun getChannel(): String?
}
