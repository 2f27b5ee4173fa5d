/*
 * Builds a copy of the given Retrofit for the host URL and lazily creates the report API from that
 * copy.
 */
package org.c2h4.analysys.allegro.net

import retrofit2.Retrofit

class RetrofitManager(private val _retrofit: Retrofit, private val host: String) {

    val hostRetrofit: Retrofit = _retrofit.newBuilder().baseUrl(host).build()
    val reportApi: ReportApi by lazy { hostRetrofit.create(ReportApi::class.java) }
}
