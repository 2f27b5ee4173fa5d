/*
 * Maps one JSON response onto nested Gson data classes: a daily list, promos and a question, plus
 * retcode and retmsg status fields. Each property is filled by reflection from its SerializedName
 * key. Everything is nullable because Gson leaves absent or null keys as null and skips Kotlin's
 * null checks.
 */
package org.c2h4.afei.beauty.homemodule.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from removing or renaming fields that Gson's reflection needs, and
 * each nested class carries its own Keep.
 */
@Keep
data class QuestionAndDailyListModel(
    @SerializedName("daily_list")
    val dailyList: List<Daily?>?,
    @SerializedName("is_blocked")
    val isBlocked: Boolean?,
    @SerializedName("is_login")
    val isLogin: Boolean?,
    @SerializedName("promos")
    val promos: List<Promo?>?,
    @SerializedName("question")
    val question: Question?,
    @SerializedName("retcode")
    val retcode: Int?,
    @SerializedName("retmsg")
    val retmsg: String?
) {
    /**
     * Counts and uid are Int, so a JSON number outside the Int range makes Gson fail the whole
     * parse.
     */
    @Keep
    data class Daily(
        @SerializedName("prod_count")
        val prodCount: Int?,
        @SerializedName("prod_img_urls")
        val prodImgUrls: List<String?>?,
        @SerializedName("subtitle")
        val subtitle: String?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("uid")
        val uid: Int?
    )

    @Keep
    data class Promo(
        @SerializedName("images")
        val images: List<Image?>?,
        @SerializedName("jump_uid")
        val jumpUid: Int?,
        @SerializedName("jump_value")
        val jumpValue: String?,
        @SerializedName("promo_extra_info")
        val promoExtraInfo: PromoExtraInfo?,
        @SerializedName("uid")
        val uid: Int?,
        @SerializedName("weight")
        val weight: Int?
    ) {
        /**
         * Because bg_color, height and width are Any?, Gson stores them as Double for numbers,
         * String for strings or a map for objects, so callers must check the type.
         */
        @Keep
        data class Image(
            @SerializedName("bg_color")
            val bgColor: Any?,
            @SerializedName("height")
            val height: Any?,
            @SerializedName("img_type")
            val imgType: String?,
            @SerializedName("img_url")
            val imgUrl: String?,
            @SerializedName("is_loop")
            val isLoop: Boolean?,
            @SerializedName("width")
            val width: Any?
        )

        @Keep
        data class PromoExtraInfo(
            @SerializedName("type")
            val type: Int?,
            @SerializedName("type_value")
            val typeValue: String?
        )
    }

    /**
     * The suffixed 1 and 2 values are separate properties rather than a list, so any pairing is
     * left to the reading code.
     */
    @Keep
    data class Question(
        @SerializedName("content")
        val content: String?,
        @SerializedName("has_answer")
        val hasAnswer: Boolean?,
        @SerializedName("is_show_num")
        val isShowNum: Boolean?,
        @SerializedName("jump_text")
        val jumpText: String?,
        @SerializedName("jump_uid")
        val jumpUid: Int?,
        @SerializedName("jump_value")
        val jumpValue: String?,
        @SerializedName("num1")
        val num1: Int?,
        @SerializedName("num2")
        val num2: Int?,
        @SerializedName("option1")
        val option1: String?,
        @SerializedName("option2")
        val option2: String?,
        @SerializedName("respond1")
        val respond1: String?,
        @SerializedName("respond2")
        val respond2: String?,
        @SerializedName("type")
        val type: Int?,
        @SerializedName("uid")
        val uid: Int?
    )
}
