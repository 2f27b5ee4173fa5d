/*
 * Inspects every response without changing it. When a 200 JSON body carries retcode -901, it
 * starts one background fetch of a new app secret and stores the result in AppConfig.secretKey,
 * which SignatureInterceptor reads. The body is buffered and read only from copies, so the caller
 * still receives the complete, unconsumed response.
 */
package org.c2h4.afei.beauty.net.interceptor

import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Response
import okio.Buffer
import okio.GzipSource
import org.c2h4.afei.beauty.AppConfig
import org.c2h4.afei.beauty.net.NetworkProvider
import org.json.JSONObject
import java.nio.charset.StandardCharsets

class SecretKeyEmptyInterceptor : Interceptor {

    /**
     * Guarded by this instance's monitor. It holds the last launched fetch, so a new fetch starts
     * only after that one has finished.
     */
    private var secretKeyJob: Job? = null


    override fun intercept(chain: Interceptor.Chain): Response {


        val request = chain.request()

        val response = chain.proceed(request)



        val body = response.body!!

        // Requesting Long.MAX_VALUE pulls the whole body into the source's buffer without
        // consuming it.
        val source = body.source().apply {
            request(Long.MAX_VALUE)
        }

        var buffer = source.buffer

        if ("gzip".equals(response.headers["Content-Encoding"], ignoreCase = true)) {

            // Decompresses a clone, so the compressed bytes stay in the body for the caller.
            GzipSource(buffer.size.let { buffer.clone() }).use {
                buffer = Buffer().apply {
                    writeAll(it)
                }
            }
        }


        val mediaType = body.contentType()

        val charset = mediaType?.charset(StandardCharsets.UTF_8) ?: StandardCharsets.UTF_8

        // Reads another clone, so the shared buffer is left intact.
        val bodyStr = buffer.clone().readString(charset)!!

        try {
            if (response.code == 200) {
                // A 200 response that is not JSON is routed to the catch block and logged together
                // with its body.
                if (mediaType?.type != "application" || mediaType?.subtype != "json") {
                    throw RuntimeException("MediaType不正确:$mediaType")

                }
                val json = JSONObject(bodyStr)

                if (json.optInt("retcode") == -901) {

                    // fetch a new secret key unless a fetch is already running
                    synchronized(this) {
                    if (secretKeyJob == null || !secretKeyJob!!.isActive) {

                        secretKeyJob = GlobalScope.launch(Dispatchers.IO) {

                            NetworkProvider.systemUserService.fetchAppSecret().catch {
                                // failures are ignored
                            }.collect {
                                AppConfig.secretKey = it.secretKey


                            }
                        }
                    }
                    }

                }
            }

        } catch (e: Exception) {

            // Parse failures and media type mismatches are only logged, and the response is still
            // returned.
            LogUtils.eTag("okgo", request.url.encodedPath, bodyStr, e)
        }

        return response
    }
}
