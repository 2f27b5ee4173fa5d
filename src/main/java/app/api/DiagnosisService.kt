/*
 * Retrofit endpoint that posts a form to start a modularity diagnosis and returns a Flow of the
 * report result. The path has no leading slash, so Retrofit resolves it under the base URL's path
 * rather than from the host root.
 */
package app.api

import kotlinx.coroutines.flow.Flow

import org.c2h4.afei.beauty.checkmodule.model.ReportResultModel

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.HTTP

interface DiagnosisService {

    /**
     * Only own and checkLock are always sent. Each nullable argument is dropped from the form when
     * it is null, and checkLock goes out as true or false.
     */
    @FormUrlEncoded
    @HTTP(method = "POST", path = "diagnosis/make/modularity/v5", hasBody = true)
    fun makeModularityDiagnosis(
        @Field("own") own: String,
        @Field("machine_id") machineId: String?,
        @Field("machine_type") machineType: String?,
        @Field("platform_type") platformType: String?,
        @Field("has_manual") hasManual: String?,
        @Field("photo_name") photoName: String?,
        @Field("check_lock") checkLock: Boolean,
        @Field("splash_mode") splashMode: String?,
        @Field("config_camera_param") configCameraParam: String?,
        @Field("adopt_camera_param") adoptCameraParam: String?
    ): Flow<ReportResultModel>

}
