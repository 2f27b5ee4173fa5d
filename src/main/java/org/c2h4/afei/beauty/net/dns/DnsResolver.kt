package org.c2h4.afei.beauty.net.dns

import java.net.InetAddress
import okhttp3.Dns

/**
 * Resolves the API hosts for the shared OkHttp clients through the system resolver.
 */
class DnsResolver : Dns {
    override fun lookup(hostname: String): List<InetAddress> = Dns.SYSTEM.lookup(hostname)
}
