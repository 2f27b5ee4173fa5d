/*
 * Gson model for a response that lists star images, along with login and blocked flags and a
 * return code with its message.
 */
package org.c2h4.afei.beauty.checkmodule.skinpicture.list.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class StarResResponse(
    @field:SerializedName("is_blocked")
    val isBlocked: Boolean,
    @field:SerializedName("is_login")
    val isLogin: Boolean,
    val retcode: Int,
    val retmsg: String,
    @field:SerializedName("star_imgs")
    val starImgs: List<StarImg>
) {
    /**
     * Each entry has begin and end times, kept as unparsed strings, plus separate image URLs for
     * the starred and unstarred states.
     */
    @Keep
    data class StarImg(
        @field:SerializedName("begin_dt")
        val beginDt: String,
        @field:SerializedName("end_dt")
        val endDt: String,
        @field:SerializedName("star_img_url")
        val starImgUrl: String,
        @field:SerializedName("unstar_img_url")
        val unstarImgUrl: String
    )
}
