/*
 * Lazily builds one shared OkHttpClient on first access to client, with read, write and connect
 * timeouts of 60 seconds each.
 */
package network

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

object ClientHolder {
    /**
     * Kotlin's default lazy is synchronized, so concurrent first accesses still build only one
     * client.
     */
    private val clientLazy = lazy {
        OkHttpClient.Builder().run {
            readTimeout(60_000, TimeUnit.MILLISECONDS)
            writeTimeout(60_000, TimeUnit.MILLISECONDS)
            connectTimeout(60_000, TimeUnit.MILLISECONDS)
            build()
        }
    }

    val client: OkHttpClient
        get() = clientLazy.value
}
