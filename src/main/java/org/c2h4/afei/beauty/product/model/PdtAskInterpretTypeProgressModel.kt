/*
 * Holds a JSON response, parsed by Gson, with a paging flag, login state, a list of progress
 * entries, and a return code and message.
 */
package org.c2h4.afei.beauty.product.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so absent keys leave nulls.
 */
@Keep
data class PdtAskInterpretTypeProgressModel(
    @SerializedName("has_next")
    val hasNext: Boolean?,
    @SerializedName("is_login")
    val isLogin: Boolean?,
    @SerializedName("progress_infos")
    val progressInfos: List<PdtAskInterpretTotalProgressModel.ProdInfo>?,
    @SerializedName("retcode")
    val retcode: Int?,
    @SerializedName("retmsg")
    val retmsg: String?
)
