/*
 * Gson fills this list reply through the SerializedName keys. Every field is nullable, so a
 * missing key leaves it null, and hasNext tells whether another page follows.
 */
package org.c2h4.afei.beauty.medicalcosmemodule.special.encyclopedia.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

//百科列表
data class EncyclopediaListResponse(
    //百科列表
    @SerializedName("encyclopedias") val encyclopedias: List<Encyclopedia>?,
    //是否有下一页
    @SerializedName("has_next") val hasNext: Boolean?,
    //是否被屏蔽
    @SerializedName("is_blocked") private val isBlocked: Boolean?,
    //是否登录
    @SerializedName("is_login") private val isLogin: Boolean?,
    @SerializedName("retcode") private val retcode: Int?,
    @SerializedName("retmsg") private val retmsg: String?
) {
    /**
     * Keep stops code shrinking from renaming or removing this item class, whose fields Gson fills
     * by reflection.
     */
    @Keep
    data class Encyclopedia(
        //图片
        @SerializedName("img_url") val imgUrl: String?,
        //介绍
        @SerializedName("intro") val intro: String?,
        //名字
        @SerializedName("name") val name: String?,
        //id
        @SerializedName("uid") val uid: Long?
    )
}
