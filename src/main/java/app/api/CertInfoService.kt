/*
 * Retrofit suspend GET that fetches certificate info with no request body.
 */
package app.api

import org.c2h4.afei.beauty.net.model.CertInfoModel

import retrofit2.http.HTTP

interface CertInfoService {

    @HTTP(method = "GET", path = "/cert/info/v1", hasBody = false)
    suspend fun fetchCertInfo(): CertInfoModel

}
