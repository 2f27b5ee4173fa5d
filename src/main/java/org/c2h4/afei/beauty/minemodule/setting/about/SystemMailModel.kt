/*
 * Gson maps the system mail response into this model. Its fields are nullable because Gson leaves
 * absent keys null.
 */
package org.c2h4.afei.beauty.minemodule.setting.about

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SystemMailModel(
    @SerializedName("is_login")
    val isLogin: Boolean?,
    @SerializedName("mail")
    val mail: String?,
    @SerializedName("retcode")
    val retcode: Int?,
    @SerializedName("retmsg")
    val retmsg: String?
)
