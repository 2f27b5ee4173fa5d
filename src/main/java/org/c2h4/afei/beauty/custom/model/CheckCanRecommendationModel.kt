/*
 * Holds the parsed answer to a recommendation check: login, block, diagnosis and questionnaire
 * flags plus a return code and message, each nullable when absent.
 */
package org.c2h4.afei.beauty.custom.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CheckCanRecommendationModel(
    @SerializedName("diag_status")
    val diagStatus: Boolean?,
    @SerializedName("is_blocked")
    val isBlocked: Boolean?,
    @SerializedName("is_login")
    val isLogin: Boolean?,
    @SerializedName("questionnaire_status")
    val questionnaireStatus: Boolean?,
    @SerializedName("retcode")
    val retcode: Int?,
    @SerializedName("retmsg")
    val retmsg: String?
)
