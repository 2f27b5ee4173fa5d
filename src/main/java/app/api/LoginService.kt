package app.api

import io.reactivex.Observable

import kotlinx.coroutines.flow.Flow

import org.c2h4.afei.beauty.login.model.IspUrlsModel
import org.c2h4.afei.beauty.minemodule.setting.verify.model.BindPhoneModel
import org.c2h4.afei.beauty.minemodule.setting.verify.model.UserLoginModel

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.HTTP
import retrofit2.http.POST

interface LoginService {

    /**
     * Unlike the other calls here, this one returns Observable, not Flow. Each map entry is sent as one
     * form field.
     */
    @FormUrlEncoded
    @POST("/user/login/v4")
    fun loginUser(
        @FieldMap params: Map<String, String>
    ): Observable<UserLoginModel>

    @FormUrlEncoded
    @POST("/user/bind/phone/free_login/v4")
    fun bindPhoneFreeLogin(
        @FieldMap params: Map<String, String>
    ): Flow<BindPhoneModel>

    /**
     * No parameters, so this POST has an empty body.
     */
    @HTTP(method = "POST", path = "/system/agreement/isp_urls/v1", hasBody = true)
    fun fetchIspUrls(): Flow<IspUrlsModel>
}
