package org.c2h4.afei.beauty.checkmodule.skinpicture.list.model

import androidx.annotation.Keep

import b7.c_2

@Keep
data class StarResResponse(
    @field:c_2("is_blocked")
    val isBlocked: Boolean,
    @field:c_2("is_login")
    val isLogin: Boolean,
    val retcode: Int,
    val retmsg: String,
    @field:c_2("star_imgs")
    val starImgs: List<StarImg>
) {
    /**
     * Dates stay raw strings here and are not parsed or validated by this model.
     */
    @Keep
    data class StarImg(
        @field:c_2("begin_dt")
        val beginDt: String,
        @field:c_2("end_dt")
        val endDt: String,
        @field:c_2("star_img_url")
        val starImgUrl: String,
        @field:c_2("unstar_img_url")
        val unstarImgUrl: String
    )
}
