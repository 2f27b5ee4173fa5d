/*
 * Retries requests whose host belongs to the current environment against the host that HostSwitch
 * currently selects. It moves to the next host after a non-success response or most I/O errors.
 * HostSwitch holds the shared host choice, so a switch made here also redirects later requests.
 * Each switch is reported to HostErrorManager with the old host, the new host and the request
 * path, and requests for other hosts pass through untouched.
 */
package org.c2h4.afei.beauty.net.interceptor

import helper.RandomUtils
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.StreamResetException
import org.c2h4.afei.base.common.utils.HostErrorManager
import org.c2h4.afei.base.common.utils.HostSwitch
import java.io.IOException
import java.net.ConnectException

class HostFailoverInterceptor : Interceptor {


    /**
     * 切换当前环境中对应的host
     */
    private fun switchHost(oldHost: String, path: String) {
        // The switch is made before reporting, so currentHost already returns the new host.
        HostSwitch.switchHost(oldHost)
        HostErrorManager.reportSwitch(oldHost, HostSwitch.currentHost(), path)
    }

    override fun intercept(chain: Interceptor.Chain): Response {

        val originalRequest = chain.request()

        if (!HostSwitch.isHostInCurrentEnv(originalRequest.url.host)) {
            return chain.proceed(chain.request())
        }

        val path = originalRequest.url.encodedPath
        var r: Response? = null
        var errorHost: String? = null
        // Tries about half of the configured hosts, rounded up and kept between 1 and the host
        // count: 5 hosts give 3 attempts, 4 give 2, and 0 still gives 1.
        val allHostCount = HostSwitch.hostCount.plus(1).div(2).coerceAtMost(HostSwitch.hostCount)
            .coerceAtLeast(1)
        for (i in 0 until allHostCount) {

            try {
                val compatRequest = originalRequest.newBuilder()
                val newUrlBuilder = originalRequest.url.newBuilder()
                // The host is recorded before proceeding so that the catch blocks can report which
                // host failed.
                val host = HostSwitch.currentHost().also {
                    errorHost = it
                }

                newUrlBuilder.host(
                    host
                )

                compatRequest.url(newUrlBuilder.build())

                val request = compatRequest.build()

                RandomUtils.beforeRequest()
                // requests to the same path are sent one at a time
                synchronized(originalRequest.url.encodedPath.intern()) {
                    // OkHttp refuses a new request while the previous response is open
                    r?.close()
                    r = null
                    r = chain.proceed(request)
                }

                // A non-success response is kept in r rather than closed, so it can be returned if
                // no later attempt succeeds; the next attempt closes it first.
                if (r!!.isSuccessful) {
                    return r!!
                }

                switchHost(errorHost!!, path)


            } catch (e: IOException) {
                // Cancellation, closed sockets and connection failures are rethrown without
                // switching hosts, so only other I/O errors count against the host.
                if (e.message in arrayOf("Canceled", "Socket closed", "Socket is closed")) {
                    throw e
                }
                if (e is StreamResetException && e.errorCode == ErrorCode.CANCEL) {
                    throw e
                }
                if (e is ConnectException) {
                    throw e
                }
                e.printStackTrace()
                switchHost(errorHost!!, path)
            } catch (e: Exception) {
                e.printStackTrace()
                switchHost(errorHost!!, path)

            }
        }

        // Returns the last non-success response still held in r. When the final proceed threw, r
        // is null, and the original request is sent once more with its original host.
        if (r != null) {
            return r!!
        } else {
            return chain.proceed(chain.request())
        }


    }
}
