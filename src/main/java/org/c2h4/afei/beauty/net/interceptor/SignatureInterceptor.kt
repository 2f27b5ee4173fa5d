/*
 * Replaces the form body of POST requests with a copy whose fields are sorted by name and extended
 * with a signature. The signature is computed from the request host, the path and those fields
 * using AppConfig.secretKey. Only a bare FormBody is signed; every other body, including one
 * wrapped in ProgressRequestBody, and all non-POST requests go out unchanged.
 */
package org.c2h4.afei.beauty.net.interceptor

import com.lzy.okgo.request.base.ProgressRequestBody
import com.lzy.okgo.utils.HttpUtils
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.Response
import org.c2h4.afei.beauty.AppConfig

class SignatureInterceptor : Interceptor {

    /**
     * Groups decoded values by name, keeping names in first-seen order, then sorts the names. It
     * builds the string to sign as POST, host, path, ? and name=value pairs joined by &. For
     * example, fields b=2 and a=1 posted to h/p give POSTh/p?a=1&b=2.
     */
    fun FormBody.signForm(httpUrl: HttpUrl): FormBody {
        val newBody = FormBody.Builder()

        val keys = ArrayList<String>()

        val params = HashMap<String, List<String?>>()

        for (i in 0 until size) {
            if (!keys.contains(name(i))) {
                keys.add(name(i))
            }
            params[name(i)] =
                params[name(i)]?.plus(value(i)) ?: mutableListOf(value(i))


        }

        keys.sort()

        var requestStr = httpUrl.host + httpUrl.encodedPath

        val requestUrl = "POST$requestStr?"

        val sb = StringBuilder(requestUrl)

        for (key in keys) {
            if (params[key]!!.isEmpty()) {
                sb.append("$key=&")
            } else if (params[key]!!.size > 1 || key.endsWith("[]")) {
                sb.append("$key=")
                sb.append("[")
                sb.append(
                    params[key]!!.distinct().joinToString(",")
                )
                sb.append("]&")
            } else {
                sb.append("$key=${params[key]!!.first()}&")
            }

            for (value in params[key]!!) {
                // Values are re-added with add, which encodes them, while the signed string uses
                // the decoded values.
                newBody.add(key, value ?: "")
            }

        }

        if (AppConfig.needDebugData) {

            // The trailing & is cut off here and also in the signature input.
            newBody.addEncoded(
                "comm_debug",
                "${AppConfig.secretKey};${sb.substring(0, sb.length - 1)}"
            )
        }

        newBody.add(
            "signature",
            HttpUtils.nativeCalcHmac(
                AppConfig.secretKey,
                sb.substring(0, sb.length - 1)
            )
        )

        return newBody.build()

    }


    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()

        val newRequest = originalRequest.newBuilder()

        if ("POST" == originalRequest.method) {
            when (val body = originalRequest.body) {
                is FormBody -> {
                    newRequest.post(body.signForm(originalRequest.url))
                }
                is ProgressRequestBody<*> -> {
                    // Only a multipart raw body returns early here; any other wrapped body also
                    // reaches the final proceed unsigned.
                    when (body.rawRequestBody) {
                        is MultipartBody -> {
                            return chain.proceed(newRequest.build())
                        }
                    }
                }
                is MultipartBody -> {
                    return chain.proceed(newRequest.build())
                }
            }
        }




        return chain.proceed(newRequest.build())
    }
}
