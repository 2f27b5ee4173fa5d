/*
 * Gson-mapped response listing image URLs per diagnosis UID, plus blocked and login flags, retcode
 * and retmsg. @Keep keeps these names through shrinking so field mapping still matches.
 */
package org.c2h4.afei.beauty.checkmodule.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BulkImResponse(
    @SerializedName("img_urls")
    val imgUrls: List<ImgUrl>,
    @SerializedName("is_blocked")
    val isBlocked: Boolean,
    @SerializedName("is_login")
    val isLogin: Boolean,
    val retcode: Int,
    val retmsg: String
) {
    @Keep
    data class ImgUrl(
        @SerializedName("diag_uid")
        val diagUid: String,
        @SerializedName("img_url")
        val imgUrl: String
    )
}
