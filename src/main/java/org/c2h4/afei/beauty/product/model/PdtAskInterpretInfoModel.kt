/*
 * Gson-mapped response that adds one nullable vote-info object to BaseResponse; @SerializedName
 * maps snake_case JSON keys to camelCase properties.
 */
package org.c2h4.afei.beauty.product.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.lzy.okgo.model.BaseResponse

@Keep
data class PdtAskInterpretInfoModel(

    @SerializedName("vote_infos")
    val voteInfos: VoteInfos?
) : BaseResponse() {

    /**
     * Every field is nullable, so a JSON key that is absent leaves its property null instead of
     * failing the parse.
     */
    @Keep
    data class VoteInfos(

        @SerializedName("achieve")
        val achieve: Boolean?,
        @SerializedName("current_vote")
        val currentVote: Int?,
        @SerializedName("is_match")
        val isMatch: Boolean?,
        @SerializedName("is_vote")
        val isVote: Boolean?,
        @SerializedName("need_vote")
        val needVote: Int?,
        @SerializedName("status")
        val status: Int?,
        @SerializedName("img_url")
        val imgUrl: String?
    ) {

    }
}
