/*
 * Retrofit endpoint that posts a serialized log batch as one form-encoded field and returns the
 * response as a Flow.
 */
package org.c2h4.analysys.allegro.net

import kotlinx.coroutines.flow.Flow
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ReportApi {

    @FormUrlEncoded
    @POST("/log/event_tracking/create/v3")
    fun uploadLog(@Field("operate_log") body: String): Flow<Any>
}
