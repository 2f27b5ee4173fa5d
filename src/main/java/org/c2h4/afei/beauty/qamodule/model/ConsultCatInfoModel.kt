/*
 * Holds a Gson-parsed response with category info kept as an untyped JsonObject, blocked and login
 * flags, and a return code with message; every field is nullable, so missing keys read as null.
 */
package org.c2h4.afei.beauty.qamodule.model

import androidx.annotation.Keep
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

@Keep
data class ConsultCatInfoModel(
        @SerializedName("cat_info") val catInfo: JsonObject?,
        @SerializedName("is_blocked") val isBlocked: Boolean?,
        @SerializedName("is_login") val isLogin: Boolean?,
        @SerializedName("retcode") val retcode: Double?,
        @SerializedName("retmsg") val retmsg: String?
)
