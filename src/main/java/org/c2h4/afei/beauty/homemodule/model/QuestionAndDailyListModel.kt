package org.c2h4.afei.beauty.homemodule.model

import androidx.annotation.Keep
import b7.c_2

@Keep
data class QuestionAndDailyListModel(
    @c_2("daily_list")
    val dailyList: List<Daily?>?,
    @c_2("is_blocked")
    val isBlocked: Boolean?,
    @c_2("is_login")
    val isLogin: Boolean?,
    @c_2("promos")
    val promos: List<Promo?>?,
    @c_2("question")
    val question: Question?,
    @c_2("retcode")
    val retcode: Int?,
    @c_2("retmsg")
    val retmsg: String?
) {
    @Keep
    data class Daily(
        @c_2("prod_count")
        val prodCount: Int?,
        @c_2("prod_img_urls")
        val prodImgUrls: List<String?>?,
        @c_2("subtitle")
        val subtitle: String?,
        @c_2("title")
        val title: String?,
        @c_2("uid")
        val uid: Int?
    )

    @Keep
    data class Promo(
        @c_2("images")
        val images: List<Image?>?,
        @c_2("jump_uid")
        val jumpUid: Int?,
        @c_2("jump_value")
        val jumpValue: String?,
        @c_2("promo_extra_info")
        val promoExtraInfo: PromoExtraInfo?,
        @c_2("uid")
        val uid: Int?,
        @c_2("weight")
        val weight: Int?
    ) {
        /**
         * bgColor, height and width are typed Any?, so no numeric or text form is fixed for them;
         * check the runtime type before using one.
         */
        @Keep
        data class Image(
            @c_2("bg_color")
            val bgColor: Any?,
            @c_2("height")
            val height: Any?,
            @c_2("img_type")
            val imgType: String?,
            @c_2("img_url")
            val imgUrl: String?,
            @c_2("is_loop")
            val isLoop: Boolean?,
            @c_2("width")
            val width: Any?
        )

        @Keep
        data class PromoExtraInfo(
            @c_2("type")
            val type: Int?,
            @c_2("type_value")
            val typeValue: String?
        )
    }

    @Keep
    data class Question(
        @c_2("content")
        val content: String?,
        @c_2("has_answer")
        val hasAnswer: Boolean?,
        @c_2("is_show_num")
        val isShowNum: Boolean?,
        @c_2("jump_text")
        val jumpText: String?,
        @c_2("jump_uid")
        val jumpUid: Int?,
        @c_2("jump_value")
        val jumpValue: String?,
        @c_2("num1")
        val num1: Int?,
        @c_2("num2")
        val num2: Int?,
        @c_2("option1")
        val option1: String?,
        @c_2("option2")
        val option2: String?,
        @c_2("respond1")
        val respond1: String?,
        @c_2("respond2")
        val respond2: String?,
        @c_2("type")
        val type: Int?,
        @c_2("uid")
        val uid: Int?
    )
}
