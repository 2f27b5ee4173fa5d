/*
 * Holds one JSON response as Gson maps it: a list of Content items plus the has_next, is_login,
 * retcode and retmsg values. Gson fills the fields by reflection using the SerializedName keys, so
 * a property can be renamed freely, but changing a key string breaks parsing.
 */
package org.c2h4.afei.beauty.homemodule.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import models.AuthorModel

/**
 * Keep stops code shrinking from removing or renaming these classes and fields, which Gson reads
 * by reflection. Every property is nullable because Gson leaves absent keys as null without
 * running Kotlin null checks.
 */
@Keep
data class HomePageContentModel(
    @SerializedName("content")
    val content: List<Content>?,
    @SerializedName("has_next")
    val hasNext: Boolean?,
    @SerializedName("is_login")
    val isLogin: Boolean?,
    @SerializedName("retcode")
    val retcode: Int?,
    @SerializedName("retmsg")
    val retmsg: String?
) {
    /**
     * One entry of content. uid is read as a Long while typeUid and jumpUid are Int, so only uid
     * accepts ids beyond the Int range.
     */
    @Keep
    data class Content(
        @SerializedName("author")
        val author: AuthorModel?,
        @SerializedName("comm_cnt")
        val commCnt: Int?,
        @SerializedName("has_favorite")
        val hasFavorite: Boolean?,
        @SerializedName("has_like")
        val hasLike: Boolean?,
        @SerializedName("img_url")
        val imgUrl: List<String>?,
        @SerializedName("like_cnt")
        val likeCnt: Int?,
        @SerializedName("prod_count")
        val prodCount: Int?,
        @SerializedName("subtitle")
        val subtitle: String?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("type_uid")
        val typeUid: Int?,
        @SerializedName("uid")
        val uid: Long?,
        @SerializedName("view_cnt")
        val viewCnt: Int?,
        @SerializedName("jump_uid")
        val jumpUid: Int?,
        @SerializedName("jump_value")
        val jumpValue: String?
    )
}
