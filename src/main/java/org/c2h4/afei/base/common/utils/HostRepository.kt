package org.c2h4.afei.base.common.utils

import java.net.URI

/**
 * The API hosts the app was given. A run sets them with the system property [HOSTS_PROPERTY]: a
 * comma-separated list of base URLs, the first being the active one, e.g.
 * `-Dapp.hosts=http://127.0.0.1:8080`. Unset means the production hosts.
 */
object HostRepository {
    const val HOSTS_PROPERTY = "app.hosts"

    /**
     * The base URL that requests to the analysis host (the reverse address's fixed URLs) go to, e.g.
     * `-Dapp.analysis=http://127.0.0.1:8080`. Unset means the analysis host itself.
     */
    const val ANALYSIS_PROPERTY = "app.analysis"

    /** `true` lets requests go through the system proxy. */
    const val PROXY_PROPERTY = "app.proxy"

    private fun baseUrls(): List<String> =
        System.getProperty(HOSTS_PROPERTY).orEmpty().split(',').map { it.trim().trimEnd('/') }
            .filter { it.isNotEmpty() }

    /** The active base URL (scheme, host and port), or null for the production host. */
    @JvmStatic
    fun getHost(): String? = baseUrls().firstOrNull()

    /** The host names of the given base URLs in order, or null for the production hosts. */
    @JvmStatic
    fun getHosts(): Array<String>? =
        baseUrls().mapNotNull { URI(it).host }.takeIf { it.isNotEmpty() }?.toTypedArray()

    /** The base URL given for the analysis host, or null to send its requests there. */
    @JvmStatic
    fun getAnalysisHost(): String? =
        System.getProperty(ANALYSIS_PROPERTY)?.trim()?.trimEnd('/')?.takeIf { it.isNotEmpty() }

    @JvmStatic
    fun isProxyEnabled(): Boolean = System.getProperty(PROXY_PROPERTY).toBoolean()
}
