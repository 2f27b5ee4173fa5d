/*
 * Adds a fixed set of device and app fields to the form body of POST requests and passes other
 * requests on unchanged. The common fields are written first and the request's own form pairs are
 * appended after them in their original order. A FormBody wrapped in OkGo's ProgressRequestBody is
 * unwrapped the same way, while multipart bodies and URLs containing address/reverse go out as
 * they came.
 */
package org.c2h4.afei.beauty.net.interceptor

import com.lzy.okgo.request.base.ProgressRequestBody
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.Response
import org.c2h4.afei.beauty.utils.AppPreferences
import org.c2h4.afei.beauty.utils.CommonUtils

/**
 * App通用参数
 */
class CommonParamsInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()

        val newRequest = original.newBuilder()

        if ("POST" == original.method) {
            val urlPath = original.url.toString()
            // The match is made against the full URL string, so the text may appear anywhere in
            // it, including the query.
            if (urlPath.contains("address/reverse")) {
                return chain.proceed(newRequest.build())
            }
            val newBuilder = FormBody.Builder()

            newBuilder.addEncoded("comm_platform", "Android")

            newBuilder.addEncoded("comm_device_model", CommonUtils.getModelName())
            newBuilder.addEncoded("comm_machine_id", CommonUtils.getIdentityId())
            newBuilder.addEncoded("comm_os_version", CommonUtils.getAndroidRelease())
            newBuilder.addEncoded("comm_app_version", CommonUtils.getVersionName())
            newBuilder.addEncoded("comm_location", AppPreferences.getCommLocation())
            newBuilder.addEncoded("comm_device_brand", CommonUtils.getBrand())
            // A ProgressRequestBody whose raw body is neither a form nor multipart matches no
            // inner branch, so it falls through to the final proceed with its original body.
            when (val body = original.body) {
                is FormBody -> {
                    // addEncoded copies the already-encoded names and values as they are, so they
                    // are not encoded a second time.
                    for (i in 0..<body.size) {
                        newBuilder.addEncoded(body.encodedName(i), body.encodedValue(i))
                    }

                    newRequest.post(newBuilder.build())
                }
                is ProgressRequestBody<*> -> {
                    when (val rawBody = body.rawRequestBody) {
                        is FormBody -> {
                            for (i in 0..<rawBody.size) {
                                newBuilder.addEncoded(
                                    rawBody.encodedName(i),
                                    rawBody.encodedValue(i)
                                )
                            }

                            newRequest.post(newBuilder.build())
                        }
                        is MultipartBody -> {
                            return chain.proceed(newRequest.build())
                        }
                    }
                }
                is MultipartBody -> {
                    return chain.proceed(newRequest.build())
                }
                else -> {


                    try {
                        // This branch is reached for a null body or any other body type. The
                        // request is re-posted with a form that holds only the common fields, and
                        // the original body is not carried over.
                        newRequest.post(newBuilder.build())

                        return chain.proceed(newRequest.build())
                    } catch (_: Exception) {
                        return chain.proceed(newRequest.build())

                    }
                }
            }


        }

        return chain.proceed(newRequest.build())
    }
}
