/*
 * Gson-mapped response that sorts products into not-started, in-progress and interpreted vote
 * buckets, with login state and a return code and message; every bucket entry uses the ProdInfo
 * shape.
 */
package org.c2h4.afei.beauty.product.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Declares retcode and retmsg itself instead of extending BaseResponse; retcode is parsed as a
 * Double, so a JSON code of 0 reads as 0.0.
 */
@Keep
data class PdtAskInterpretTotalProgressModel(
    @SerializedName("is_login")
    val isLogin: Boolean?,
    @SerializedName("progress_infos")
    val progressInfos: ProgressInfos?,
    @SerializedName("retcode")
    val retcode: Double?,
    @SerializedName("retmsg")
    val retmsg: String?
) {
    @Keep
    data class ProgressInfos(
        @SerializedName("in_progress")
        val inProgress: List<ProdInfo>?,
        @SerializedName("interpreted")
        val interpreted: Interpreted?,
        @SerializedName("not_start")
        val notStart: List<ProdInfo>?
    ) {
        /**
         * Only the interpreted bucket carries hasNext and total beside its list; the in-progress
         * and not-started buckets are plain lists.
         */
        @Keep
        data class Interpreted(
            @SerializedName("has_next")
            val hasNext: Boolean?,
            @SerializedName("prod_infos")
            val prodInfos: List<ProdInfo>?,
            @SerializedName("total")
            val total: Int?
        )
    }

    @Keep
    data class ProdInfo(
        @SerializedName("current_vote")
        val currentVote: Int?,
        @SerializedName("effect_dt")
        val effectDt: String?,
        @SerializedName("img_url")
        val imgUrl: String?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("need_vote")
        val needVote: Int?,
        @SerializedName("uid")
        val uid: Int?
    )
}
