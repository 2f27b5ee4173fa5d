package org.c2h4.afei.beauty.qamodule.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.google.gson.JsonObject

/**
 * user_infos stays as the Gson JsonObject type, not a model class.
 */
@Keep
data class ConsultUserInfoModel(
    @SerializedName("is_blocked")
    val isBlocked: Boolean?,
    @SerializedName("is_login")
    val isLogin: Boolean?,
    @SerializedName("retcode")
    val retcode: Int?,
    @SerializedName("retmsg")
    val retmsg: String?,
    @SerializedName("user_infos")
    val userInfos: JsonObject?
)
