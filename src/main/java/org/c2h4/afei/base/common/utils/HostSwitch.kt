/*
 * Keeps an ordered list of API hosts whose head is the current host. The list is loaded from
 * HostRepository, or from the production set if the repository has none. switchHost rotates a
 * failing head to the back so the next host takes over, and reset reloads the list. The other
 * functions sort a host into the dev, app or production group and return that group's fixed
 * address, or point a URL on any known host at the current head.
 */
package org.c2h4.afei.base.common.utils

import android.net.Uri
import com.blankj.utilcode.util.LogUtils
import app.logx.LogX

object HostSwitch {
    private var switchCount = 0

    private val DEV_API_HOSTS = arrayOf("api.dev.service.example", "api-ori.dev.service.example", "api-ali.dev.service.example", "api-tx.dev.service.example")
    private val APP_HOSTS = arrayOf("app.service.example")
    private val PROD_API_HOSTS = arrayOf("api.service.example", "api-ori.service.example")

    @JvmStatic
    fun canonicalHost(host: String): String {
        // Folds each alias of a group onto its first entry, so "api-ali.dev.service.example" gives
        // "api.dev.service.example"; app hosts and unknown hosts come back unchanged.
        return when (host) {
            in DEV_API_HOSTS -> DEV_API_HOSTS.first()
            in PROD_API_HOSTS -> PROD_API_HOSTS.first()
            else -> host
        }
    }

    @JvmStatic
    fun getAnalysisUrl(): String = when (currentHost()) {
        in PROD_API_HOSTS, in APP_HOSTS -> "https://analysis.service.example"
        else -> "https://analysis.dev.service.example"
    }

    fun getUpdateHost(host: String = currentHost()): String = when (host) {
        in DEV_API_HOSTS -> "https://update.dev.service.example"
        in APP_HOSTS, in PROD_API_HOSTS -> "https://update.service.example"
        else -> host
    }

    @JvmStatic
    fun currentHost(): String = hostList.firstOrNull() ?: "127.0.0.1"

    /**
     * The base URL the repository was given, else https on the current host.
     */
    @JvmStatic
    fun getBaseUrl(): String = HostRepository.getHost() ?: "https://${currentHost()}"

    val hostCount: Int get() = hostList.size

    @JvmStatic
    fun getHosts(): Array<String> = hostList.toTypedArray()

    private fun loadHosts(): Array<String> = HostRepository.getHosts() ?: PROD_API_HOSTS

    @JvmStatic
    fun getLastHost(): String = hostList.lastOrNull() ?: "127.0.0.1"

    fun getApiHost(host: String = currentHost()): String = when (host) {
        in DEV_API_HOSTS -> "https://api-ori.dev.service.example:10072"
        in APP_HOSTS, in PROD_API_HOSTS -> "https://api-ori.service.example:10072"
        else -> host
    }

    private val hostList: ArrayList<String> by lazy { ArrayList<String>() }

    fun isHostInCurrentEnv(s:String?):Boolean{
        val hosts = when{
            isDevEnvironment()-> DEV_API_HOSTS
            isStagingEnvironment()-> APP_HOSTS
            else -> PROD_API_HOSTS
        }
        return s in hosts
    }

    fun isDevEnvironment():Boolean{
        return HostRepository.getHost()?.replace("https://","") in DEV_API_HOSTS
    }

    fun isStagingEnvironment(): Boolean {
        return HostRepository.getHost()?.replace("https://","") in APP_HOSTS
    }

    /**
     * Kotlin runs initializers in textual order, so this block must stay below the host arrays and
     * hostList, or reset would see them unset.
     */
    init {
        reset()
    }

    fun reset() {
        val hosts = loadHosts()
        hostList.clear()
        hostList.addAll(hosts.toList())
    }

    // Moves the failing head host to the end so the next host is tried first
    @Synchronized
    fun switchHost(host: String) {
        // Only the current head is rotated, so repeated failures of one host move it once: [a, b,
        // c] with switchHost(a) becomes [b, c, a], and a second switchHost(a) changes nothing.
        if (hostList.firstOrNull() == host) {
            hostList.remove(host)
            hostList.add(host)
            LogUtils.dTag("devlog", "切换网络Host:${++switchCount}")
        }
    }

    /**
     * Whether the URL, once its host is replaced, is on the app's own hosts (the given ones or the
     * app-host.example pages): the only pages that load in place under the JS bridge.
     */
    @JvmStatic
    fun isAppUrl(url: String?): Boolean {
        val host = Uri.parse(replaceHostInUrl(url)).host ?: return false
        return host in hostList || host == "app-host.example" || host.endsWith(".app-host.example")
    }

    @JvmStatic
    fun replaceHostInUrl(s: String?): String {
        return try {
            val uri = Uri.parse(s)
            val host = uri.host
            val replaced = when (host) {
                in DEV_API_HOSTS, in APP_HOSTS, in PROD_API_HOSTS -> currentHost()
                else -> host
            }
            (s?.replace(uri.host ?: s, replaced ?: s) ?: "").replace("service-org.example", "service.example")
        } catch (e: Exception) {
            // If parsing throws, the exception is logged and the input is returned without the
            // domain rewrite, or an empty string is returned for null.
            LogX.logException(e, "HostSwitch")
            s ?: ""
        }
    }
}
