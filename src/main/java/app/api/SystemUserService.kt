/*
 * Declares the Retrofit POST endpoints for privacy text, the app secret, personalization settings,
 * SMS and email codes, phone checks, jump codes, user-info export verification, token lookup and
 * reverse geocoding. Calls with simple parameters send them as form fields, and a null argument
 * drops its field. The two address calls instead send a caller-built RequestBody to an absolute
 * URL. Each call returns a Flow of its decoded model, the generic BaseResponse or a raw
 * JsonObject.
 */
package app.api

import com.google.gson.JsonObject
import com.lzy.okgo.model.BaseResponse

import java.util.HashMap

import kotlinx.coroutines.flow.Flow

import okhttp3.RequestBody

import org.c2h4.afei.beauty.base.model.CheckModel
import org.c2h4.afei.beauty.communitymodule.model.CatTokenModel
import org.c2h4.afei.beauty.homemodule.model.AddressReverseModel
import org.c2h4.afei.beauty.interactor.model.SchemeJumpCodeResponse
import org.c2h4.afei.beauty.interactor.model.SmsModel
import org.c2h4.afei.beauty.minemodule.model.UserPersonalInfoModel
import org.c2h4.afei.beauty.minemodule.model.userInfoExportVerifyModel
import org.c2h4.afei.beauty.minemodule.setting.about.SystemMailModel
import org.c2h4.afei.beauty.minemodule.setting.ad.PersonalizedRecommendatioInfoModel
import org.c2h4.afei.beauty.splash.model.PrivacyAgreementTextModel

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.HTTP
import retrofit2.http.POST

interface SystemUserService {

    @HTTP(method = "POST", path = "/system/privacy_agreement/text/v1", hasBody = true)
    fun fetchPrivacyAgreementText(): Flow<PrivacyAgreementTextModel>

    @HTTP(method = "POST", path = "/system/app/secret/v2", hasBody = true)
    fun fetchAppSecret(): Flow<CheckModel>

    /**
     * The Kotlin parameter isOpen is sent under the field name status, as true or false.
     */
    @FormUrlEncoded
    @HTTP(method = "POST", path = "/user/personalized_recommendation/status/update/v4", hasBody = true)
    fun updatePersonalizedRecommendationStatus(
        @Field("status") isOpen: Boolean
    ): Flow<BaseResponse>

    @HTTP(method = "POST", path = "/system/business/mail/v1", hasBody = true)
    fun fetchSystemMail(): Flow<SystemMailModel>

    @HTTP(method = "POST", path = "/user/personal/info/v4", hasBody = true)
    fun fetchUserPersonalInfo(): Flow<UserPersonalInfoModel>

    @FormUrlEncoded
    @HTTP(method = "POST", path = "/user/phone_sms/send/v4", hasBody = true)
    fun sendPhoneSms(
        @Field("zone") zone: String,
        @Field("phone") phone: String
    ): Flow<SmsModel>

    /**
     * Each map entry becomes one form field. Retrofit rejects a null key or value in the map with
     * an exception, so the map must hold only non-null entries.
     */
    @FormUrlEncoded
    @HTTP(method = "POST", path = "/system/jump_code/info/v3", hasBody = true)
    fun fetchSchemeJumpCode(
        @FieldMap params: HashMap<String, String>
    ): Flow<SchemeJumpCodeResponse>

    /**
     * The path has no leading slash, so it resolves under the base URL's path rather than from the
     * host root.
     */
    @FormUrlEncoded
    @HTTP(method = "POST", path = "user/check/phone/v1", hasBody = true)
    fun checkPhoneRegistered(
        @Field("zone") zone: String,
        @Field("phone") phone: String
    ): Flow<BaseResponse>

    /**
     * checkCode and loginId are nullable and are left out of the form when null; email is always
     * sent.
     */
    @FormUrlEncoded
    @HTTP(method = "POST", path = "/user/info/email/send/v4", hasBody = true)
    fun sendEmailCode(
        @Field("email") email: String,
        @Field("check_code") checkCode: String?,
        @Field("login_id") loginId: String?
    ): Flow<BaseResponse>

    @HTTP(method = "POST", path = "/user/personalized_recommendation/status/info/v4", hasBody = true)
    fun fetchPersonalizedRecommendationStatus(): Flow<PersonalizedRecommendatioInfoModel>

    @FormUrlEncoded
    @HTTP(method = "POST", path = "/user/info/export/verify/v4", hasBody = true)
    fun verifyUserInfoExport(
        @Field("zone") zone: String,
        @Field("phone") phone: String,
        @Field("sms_code") smsCode: String
    ): Flow<userInfoExportVerifyModel>

    @FormUrlEncoded
    @POST("/cat_token/info/v1")
    fun fetchCatToken(
        @Field("cat_token") catToken: String
    ): Flow<CatTokenModel>

    /**
     * The path is an absolute URL, so Retrofit ignores the configured base URL for this call. The
     * body is sent unchanged, with the RequestBody's own content type.
     */
    @HTTP(method = "POST", path = "https://analysis.app.example:8443/address/reverse", hasBody = true)
    fun reverseAddress(@Body body: RequestBody): Flow<AddressReverseModel>

    /**
     * Builds the same request as reverseAddress but targets a separate absolute host, so the
     * caller chooses between the two.
     */
    @HTTP(method = "POST", path = "https://analysis.dev.app.example:8443/address/reverse", hasBody = true)
    fun reverseAddressDev(@Body body: RequestBody): Flow<AddressReverseModel>

    /**
     * The reply is kept as a raw JsonObject, so callers read its members by key.
     */
    @HTTP(method = "POST", path = "/system/prompt_mark/v2", hasBody = true)
    fun fetchPromptMark(): Flow<JsonObject>
}
